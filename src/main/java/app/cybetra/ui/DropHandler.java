package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;
import app.ads.IdeaRepository;
import app.cybetra.core.Idea;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Open quillnote.example" in the publish dialog: closes the dialog, then opens the idea's page on
 * the website with the publish prompt (publishing happens only on the web), under the idea's
 * server id.
 */
public final class DropHandler implements Function0 {
    public final UriHandler uriHandler;
    public final IdeaRepository repository;
    public final Idea idea;
    public final MutableState dialogOpen;

    public DropHandler(UriHandler uriHandler, IdeaRepository repository, Idea idea, MutableState dialogOpen) {
        this.uriHandler = uriHandler;
        this.repository = repository;
        this.idea = idea;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object invoke() {
        this.dialogOpen.setValue(Boolean.FALSE);
        this.uriHandler.openUri("https://notes.example/pad/" + this.repository.resolveId(this.idea.ideaId) + "?publish=1");
        return Unit.INSTANCE;
    }
}
