package app.cybetra.ui;

import app.cybetra.core.Idea;
// import app.cybetra.layout.LayoutComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
// import j2.ToolbarState;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
// import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontListFontFamily;

/**
 * Kind 0 renders IdeaRow, kind 1 SectionHeader, and any other kind Toolbar.
 */
public final class ShowOrSendLambda implements Function2 {
    public final int kind;
    /**
     * value and callback are cast per kind. A mismatched type only fails, with ClassCastException,
     * when invoke runs.
     */
    public final Object value;
    public final long timestamp;
    public final Object callback;

    /**
     * Always gives kind 0. The int parameter is not stored.
     */
    public ShowOrSendLambda(Idea idea, long j, Function0 callback, int i) {
        this.kind = 0;
        this.value = idea;
        this.timestamp = j;
        this.callback = callback;
    }

    /**
     * Note the order: obj goes to value and obj2 to callback. Kind 1 needs a String and an FontListFontFamily.
     * Other kinds need a ToolbarState and a d3.r_2.
     */
    public ShowOrSendLambda(Object obj, Object obj2, long j, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.callback = obj2;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Idea idea = (Idea) this.value;
                Function0 callback = (Function0) this.callback;
                Composer composer = (Composer) obj;
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AboutScreens.IdeaRow(idea, this.timestamp, callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.value;
                FontListFontFamily materialTheme = (FontListFontFamily) this.callback;
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                NotesScreensKt.SectionHeader(str, materialTheme, this.timestamp, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ToolbarState toolbarState = (ToolbarState) this.value;
                Modifier modifier = (Modifier) this.callback;
                Composer composer3 = (Composer) obj;
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                LayoutComposables.Toolbar(toolbarState, modifier, this.timestamp, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
                */
        }
    }
}
