package app.cybetra.ui;

// import b2.Resource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Kind 0 expects a Throwable and runs both callbacks. Any other kind expects a Resource and closes
 * it only when allowed. onCancel always runs first.
 */
public final class CloseOnFinishHandler implements Function1 {
    public final int kind;
    public final Function0 onCancel;
    public final Function0 canClose;

    public CloseOnFinishHandler(Function0 callback, Function0 callback2, int i) {
        this.kind = i;
        this.onCancel = callback;
        this.canClose = callback2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Throwable is cast but not otherwise used. A non-Throwable argument throws
                // ClassCastException.
                Throwable th = (Throwable) obj;
                this.onCancel.invoke();
                this.canClose.invoke();
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Resource resource = (Resource) obj;
                this.onCancel.invoke();
                Function0 callback = this.canClose;
                // A null canClose counts as permission to close. Otherwise its result must be a
                // Boolean.
                if (callback != null ? ((Boolean) callback.invoke()).booleanValue() : true) {
                    resource.close();
                }
                return Unit.INSTANCE;
                */
        }
    }
}
