/*
 * Provides lazy-list item content that renders the notes state held in one MutableState: kind 0
 * shows it as the notes document and any other kind as the transcript card. The state is read
 * during composition, so a new value recomposes the item. When the flags report no change and
 * skipping is allowed, the previous output is kept.
 */
package app.cybetra.ui;

import app.cybetra.notes.NotesState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class ItemContentLambda implements Function3 {
    public final int kind;
    public final MutableState state;

    public ItemContentLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        LazyItemScope scopeBox = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scopeBox, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The value is cast to NotesState, so the state must hold that type; the same
                    // holds for the transcript branch.
                    NotesScreensKt.NotesDocument((NotesState) this.state.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(scopeBox, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    NotesScreensKt.TranscriptCard((NotesState) this.state.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
