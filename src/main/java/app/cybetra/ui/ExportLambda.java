/*
 * Re-invokes one of two composables over a NotesState with a given Composer, in the shape Compose
 * uses to restart a composable: kind 0 draws TranscriptCard and any other kind NotesDocument.
 */
package app.cybetra.ui;

import app.cybetra.notes.NotesState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ExportLambda implements Function2 {
    public final int kind;
    public final NotesState exporter;

    /**
     * The middle int is not stored; only the last one sets the kind.
     */
    public ExportLambda(NotesState notesState, int i, int i2) {
        this.kind = i2;
        this.exporter = notesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The incoming second argument is never read; the flags are always rebuilt from 1.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NotesScreensKt.TranscriptCard(this.exporter, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                NotesScreensKt.NotesDocument(this.exporter, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
