package app.cybetra.ui;

import app.cybetra.core.Idea;
import app.ads.AppTask;
import app.ads.IdeaRepository;

/**
 * Effect holding the draft captured when it was created, the scope and the text state.
 */
public final class ReportSelectionEffect implements r2.e0_2 {
    public final String draft;
    public final re.a0_2 scope;
    public final r2.v0_2 textState;
    public final IdeaRepository repository;
    public final Idea idea;

    public ReportSelectionEffect(String str, re.a0_2 scope, r2.v0_2 mutableState, IdeaRepository ideaRepository, Idea idea) {
        this.draft = str;
        this.scope = scope;
        this.textState = mutableState;
        this.repository = ideaRepository;
        this.idea = idea;
    }

    @Override
    public final void a() {
        // An AppTask is launched in scope only when ge.l_2.b returns false for the current text
        // and the draft. Otherwise nothing starts.
        r2.j2_2 mutableState = this.textState;
        if (!ge.l_2.b((String) mutableState.getValue(), this.draft)) {
            AppTask appTask = new AppTask(this.repository, this.idea, mutableState, null, 8);
            re.c0_2.y(this.scope, null, null, appTask, 3);
        }
    }
}
