/*
 * Stores its idea in the given MutableState when clicked, so composables reading that state
 * recompose with the new value. Every kind takes the same path, so the kind value never changes
 * the result.
 */
package app.cybetra.ui;

import app.ads.PublicIdea;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateSetterAction implements Function0 {
    public final int kind;
    public final PublicIdea idea;
    public final MutableState state;

    public StateSetterAction(PublicIdea publicIdea, MutableState mutableState, int i) {
        this.kind = i;
        this.idea = publicIdea;
        // The state is shared with whatever reads it, and each invoke overwrites its current value
        // with this idea.
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PublicIdea publicIdea = this.idea;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue(publicIdea);
                break;
            default:
                mutableState.setValue(publicIdea);
                break;
        }
        return Unit.INSTANCE;
    }
}
