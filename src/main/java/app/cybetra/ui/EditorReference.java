package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to a no-argument EditorController action, as the pad screen passes it to a
 * button. Kind 4 is openBubbleNotes, the only one the screens build; it opens the overlay
 * bubble's notes.
 */
public final class EditorReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public EditorReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((EditorController) this.receiver).openBubbleNotes();
        return Unit.INSTANCE;
    }
}
