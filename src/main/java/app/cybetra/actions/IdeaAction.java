package app.cybetra.actions;

import androidx.compose.ui.platform.UriHandler;
import app.ads.IdeaRepository;
import app.cybetra.core.Idea;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Open on the web" in an idea's header: opens the idea's page on the website, under its server
 * id (an idea made offline keeps its local id until the repository learns the server's).
 */
public final class IdeaAction implements Function0 {
    public final UriHandler uriHandler;
    public final IdeaRepository repository;
    public final Idea idea;

    public IdeaAction(UriHandler uriHandler, IdeaRepository repository, Idea idea) {
        this.uriHandler = uriHandler;
        this.repository = repository;
        this.idea = idea;
    }

    @Override
    public final Object invoke() {
        this.uriHandler.openUri("https://notes.example/pad/" + this.repository.resolveId(this.idea.ideaId));
        return Unit.INSTANCE;
    }
}
