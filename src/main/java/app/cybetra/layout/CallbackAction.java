package app.cybetra.layout;

public final class CallbackAction implements fe.a_2 {
    public final ApplyStateContinuation callbackTarget;
    public final int mode;

    public CallbackAction(ApplyStateContinuation target, int i) {
        mode = i;
        callbackTarget = target;
    }

    @Override
    public final Object b() {
        // Only mode 0 calls onStop. Every other value, not just 1, calls onCancel.
        switch (mode) {
            case 0:
                callbackTarget.onStop();
                return pd.y_2.a;
            default:
                callbackTarget.onCancel();
                return pd.y_2.a;
        }

    }
}
