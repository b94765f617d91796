package app.cybetra.ui;

import kotlin.jvm.functions.Function3;
import app.ads.IdeaRepository;
import app.ads.MediaSourceProvider;
import notes.NotesModel;

// Recomposition entry that re-invokes AboutScreens.ReviewSaved with the captured arguments.
public final class ScreenContentLambda3 implements fe.d_2 {
    public final IdeaRepository repository;
    public final a1.a_2 launcher;
    public final EditorController controller;
    public final tc.c_2 drawContext;
    public final ScreenConfig config;
    public final int page;
    public final ScreenStyle style;
    public final fe.a_2 onConfirm;
    public final boolean enabled;
    public final MediaSourceProvider provider;
    public final boolean saving;
    public final Function3 content;
    public final NotesModel notes;
    public final fe.a_2 onDismiss;
    public final ScreenCallbacks callbacks;
    public final NotesModel draftNotes;
    public final d3.r_2 modifier;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ScreenContentLambda3(IdeaRepository repository, a1.a_2 launcher, EditorController controller,
            tc.c_2 drawContext, ScreenConfig config, int page, ScreenStyle style, fe.a_2 onConfirm, boolean enabled,
            MediaSourceProvider provider, boolean saving, Function3 content, NotesModel notes, fe.a_2 onDismiss,
            ScreenCallbacks callbacks, NotesModel draftNotes, d3.r_2 modifier, int changed, int changed1,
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
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r2.q_2 composer = (r2.q_2) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0 set before D. For example, changed 6 becomes 7, while
        // changed1 is passed to D as it is.
        int changedFlags = r2.b_2.D(this.changed | 1);
        int changedFlags1 = r2.b_2.D(this.changed1);
        // The argument order must match ReviewSaved's parameters. Several neighbours share a type
        // (two fe.a_2, two NotesModel, two booleans, two ints), so a swap still compiles but
        // passes the wrong value.
        AboutScreens.ReviewSaved(this.repository, this.launcher, this.controller, this.drawContext, this.config,
                this.page, this.style, this.onConfirm, this.enabled, this.provider, this.saving, this.content,
                this.notes, this.onDismiss, this.callbacks, this.draftNotes, this.modifier, composer, changedFlags,
                changedFlags1, this.defaults);
        // defaults is passed through untouched. Unlike the two changed masks, it never goes
        // through D.
        return pd.y_2.a;
    }
}
