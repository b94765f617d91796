/*
 * Slot content that renders one IdeaCard. It receives a long-press callback and a drag modifier
 * from its caller and supplies a remembered tap action of its own. It works out change flags for
 * the two incoming arguments and asks the composer whether to run. When it runs, the card is
 * marked pending if the idea's id is in the state's pending set or the idea is local.
 */
package app.cybetra.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.cybetra.core.Idea;
import app.ads.PadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import shared.IdeaCallbacks;

import java.util.Set;

public final class IdeaLongPressLambda implements Function4 {
    public final Idea $idea;
    public final IdeaCallbacks $ideaActions;
    public final String $relDate;
    public final PadState $s;

    public IdeaLongPressLambda(Idea idea, String str, PadState padState, IdeaCallbacks ideaCallbacks) {
        this.$idea = idea;
        this.$relDate = str;
        this.$s = padState;
        this.$ideaActions = ideaCallbacks;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        Function0 onLong = (Function0) obj;
        Modifier drag = (Modifier) obj2;
        Composer startRestartGroup = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        // When the caller left the 0x6 bits empty, the composer is asked: 4 means onLong changed,
        // 2 means it is the same instance. Example: intValue 0 with an unchanged onLong gives i =
        // 2.
        if ((intValue & 6) == 0) {
            i = (startRestartGroup.changedInstance(onLong) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // Same check for drag in the 0x30 bits: 32 if changed, 16 if not.
        if ((intValue & 48) == 0) {
            i |= startRestartGroup.changed(drag) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146 and the force bit in i allows
        // it.
        if (startRestartGroup.shouldExecute((i & 147) != 146, i & 1)) {
            Set pendingIds = this.$s.pendingIds;
            Idea idea = this.$idea;
            // A local idea counts as pending even when its id is absent from pendingIds.
            boolean contains = pendingIds.contains(idea.ideaId) || idea.isLocal();
            IdeaCallbacks ideaActions = this.$ideaActions;
            boolean changed = startRestartGroup.changedInstance(ideaActions) | startRestartGroup.changedInstance(idea);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The tap action is rebuilt when either the callbacks or the idea instance changes, so
            // it never acts on an idea the card no longer shows.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IdeaInvokeAction(ideaActions, idea, 1);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // Shifting by 12 moves the onLong bits from 0x6 to 0x6000 and the drag bits from 0x30
            // to 0x30000, lining up with the fifth and sixth arguments of IdeaCard. The mask drops
            // every other bit.
            IdeaCards.IdeaCard(idea, this.$relDate, contains, function0, onLong, drag, startRestartGroup, i << 12 & 0x7e000);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
