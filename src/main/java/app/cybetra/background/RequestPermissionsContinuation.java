package app.cybetra.background;

public final class RequestPermissionsContinuation extends wd.c_2 {
    public Object result;
    public int label;

    public RequestPermissionsContinuation(ud.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the high bit of label before re-entering.
        this.label |= Integer.MIN_VALUE;
        return wc.i_2.a(this);
    }
}
