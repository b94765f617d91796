/*
 * Draws one idea card for each lazy-list index. invoke takes the item scope, the index, the
 * composer and the changed flags, then looks up the idea in the ideas list. It passes the idea to
 * IdeaCardsKt.IdeaCard with two remembered callbacks and a card state built from enabled,
 * expandedState and menuState. openState is shared by both callbacks, and the apply callback also
 * gets busyState, the repository and the scope.
 */
package app.cybetra.ui;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import app.ads.IdeaRepository;
import app.ads.PublicIdea;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class AttachmentItemLambda implements Function4 {
    public final List ideas;
    public final IdeaRepository repository;
    public final CoroutineScope scope;
    public final MutableState openState;
    public final MutableState busyState;
    public final boolean enabled;
    public final MutableState expandedState;
    public final MutableState menuState;

    public AttachmentItemLambda(List list, IdeaRepository ideaRepository, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, boolean z, MutableState mutableState3, MutableState mutableState4) {
        this.ideas = list;
        this.repository = ideaRepository;
        this.scope = coroutineScope;
        this.openState = mutableState;
        this.busyState = mutableState2;
        this.enabled = z;
        this.expandedState = mutableState3;
        this.menuState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int flags;
        // When the caller leaves the item-scope bits (mask 6) unset, they are filled in as 4 if
        // the scope changed and 2 if not. The index bits (0x30) get 32 or 16 the same way.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // 0x93 keeps bits 7, 4, 1 and 0, so the first argument is false only for exactly 146 (bits
        // 7, 4 and 1 set, bit 0 clear), meaning both inputs were reported unchanged. For example,
        // flags 0x92 give false and 0x94 give true.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // An index outside the list makes get throw before any group is started.
            PublicIdea idea = (PublicIdea) this.ideas.get(index);
            composer.startReplaceableGroup(-1267156807);
            boolean ideaChanged = composer.changed(idea);
            // rememberedValue reads slots in call order, so this read must stay before the second
            // one below. Swapping them would pair each callback with the other's stored value.
            Object rememberedValue = composer.rememberedValue();
            MutableState openState = this.openState;
            Object empty = Composer.Companion.getEmpty();
            if (ideaChanged || rememberedValue == empty) {
                rememberedValue = new FrameReadTask(idea, openState, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onOpen = (Function0) rememberedValue;
            boolean scopeChanged = composer.changedInstance(this.scope);
            IdeaRepository repository = this.repository;
            // Bitwise | runs all three checks even after one reports a change. The apply callback
            // is rebuilt when the scope, the repository or the idea changed.
            boolean needsUpdate = scopeChanged | composer.changedInstance(repository) | composer.changed(idea);
            Object rememberedValue2 = composer.rememberedValue();
            if (needsUpdate || rememberedValue2 == empty) {
                CoroutineScope scope = this.scope;
                MutableState busyState = this.busyState;
                ApplyStateAction applyStateAction = new ApplyStateAction(repository, idea, busyState, openState, scope);
                composer.updateRememberedValue(applyStateAction);
                rememberedValue2 = applyStateAction;
            }
            Function0 onApply = (Function0) rememberedValue2;
            MutableState expandedState = this.expandedState;
            MutableState menuState = this.menuState;
            IdeaCardsKt.IdeaCard(repository, idea, onOpen, onApply, IdeaCardsKt.cardState(this.enabled, expandedState, menuState, idea), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
