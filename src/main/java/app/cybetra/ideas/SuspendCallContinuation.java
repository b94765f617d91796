package app.cybetra.ideas;

public final class SuspendCallContinuation extends wd.c_2 {
    public Object result;
    public int label;
    public final IdeaRepository this$0;

    public SuspendCallContinuation(IdeaRepository ideaRepository, wd.c_2 completion) {
        this.this$0 = ideaRepository;
        super(completion);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        this.this$0.load(null, this);
        return vd.a_2.COROUTINE_SUSPENDED;
    }
}
