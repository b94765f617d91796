/*
 * Replays IdeaCardsKt.IdeaDetail whenever it is invoked with a Composer and an Integer. The call
 * receives the captured repository, the public idea, two no-argument callbacks, two one-argument
 * handlers and a context object. The Integer only has to be a non-null Integer. The stored changed
 * flags are always passed with bit 0 set, and the result is Unit.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import app.ads.PublicIdea;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentBlock implements Function2 {
    public final IdeaRepository repository;
    public final PublicIdea publicIdea;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    /**
     * This is typed as Object and forwarded unchanged as the last data argument of IdeaDetail.
     */
    public final Object context;
    public final int changed;

    public ContentBlock(IdeaRepository ideaRepository, PublicIdea publicIdea, Function0 callback, Function0 callback2, Function1 function1, Function1 function12, Object context, int i) {
        this.repository = ideaRepository;
        this.publicIdea = publicIdea;
        this.firstCallback = callback;
        this.secondCallback = callback2;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.context = context;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object callback, Object value) {
        Composer manager = (Composer) callback;
        ((Integer) value).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IdeaCardsKt.IdeaDetail(
                this.repository, this.publicIdea, this.firstCallback, this.secondCallback, this.firstHandler, this.secondHandler, this.context, manager, flags);
        return Unit.INSTANCE;
    }
}
