/*
 * Recomposition callback for the main screen. It holds every argument of one
 * AboutScreens.mainScreen call plus two changed masks and a defaults mask, and invoke repeats that
 * call with the composer it is given. Nothing is computed from the captured values; only the first
 * mask gains the force bit before the call.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function3;
import app.ads.IdeaRepository;
import app.ads.MediaSourceProvider;
import app.cybetra.notes.NotesController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

// Recomposition entry that re-invokes AboutScreens.ReviewSaved with the captured arguments.
public final class ScreenContentLambda3 implements Function2 {
    public final IdeaRepository repository;
    public final app.cybetra.permission.PermissionLauncher launcher;
    public final EditorController controller;
    public final services.ServiceLocator drawContext;
    public final ScanMode config;
    public final int page;
    public final ui.MainScreenState style;
    public final Function0 onConfirm;
    public final boolean enabled;
    public final MediaSourceProvider provider;
    public final boolean saving;
    public final app.speech.engine.DrawContext content;
    public final NotesController notes;
    public final Function0 onDismiss;
    public final Draft callbacks;
    public final Function3 draftNotes;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameters are stored one for one. The two Function0 values (onConfirm, onDismiss) and the
     * two booleans (enabled, saving) can be swapped without a compile error, so their order must
     * match the call in invoke.
     */
    public ScreenContentLambda3(IdeaRepository repository, app.cybetra.permission.PermissionLauncher launcher, EditorController controller,
            services.ServiceLocator drawContext, ScanMode config, int page, ui.MainScreenState style, Function0 onConfirm, boolean enabled,
            MediaSourceProvider provider, boolean saving, app.speech.engine.DrawContext content, NotesController notes, Function0 onDismiss,
            Draft callbacks, Function3 draftNotes, Modifier modifier, int changed, int changed1,
            int defaults) {
        this.repository = repository;
        this.launcher = launcher;
        this.controller = controller;
        this.drawContext = drawContext;
        this.config = config;
        this.page = page;
        this.style = style;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.provider = provider;
        this.saving = saving;
        this.content = content;
        this.notes = notes;
        this.onDismiss = onDismiss;
        this.callbacks = callbacks;
        this.draftNotes = draftNotes;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        // The defaults mask is handed to mainScreen unchanged, unlike the two changed masks.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into changed sets the force bit, so a stored changed of 6 goes through
        // updateChangedFlags as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 gets no force bit and goes through updateChangedFlags as stored.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        AboutScreens.mainScreen(this.repository, this.launcher, this.controller, this.drawContext, this.config,
                this.page, this.style, this.onConfirm, this.enabled, this.provider, this.saving, this.content,
                this.notes, this.onDismiss, this.callbacks, this.draftNotes, this.modifier, composer, changedFlags,
                changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
