/*
 * Renders one page of a horizontal pager of ideas. The page index selects an id from the ideas
 * list, and the id is looked up in ideaStore. If the idea is found, IdeaScreenKt.IdeaPage is
 * composed with the captured callbacks, a one-based position pair and a remembered callback built
 * around pageState. A missing id, or an id the store cannot resolve, yields an empty replace
 * group, so that page is blank.
 */
package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import app.ads.IdeaRepository;
import app.cybetra.core.Idea;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class IdeaPagerPage implements Function4 {
    /**
     * Holds idea ids; each element read here is cast to String, so an element of any other type
     * throws.
     */
    public final ArrayList ideas;
    public final boolean autoFocus;
    public final int selectedPage;
    public final IdeaRepository ideaStore;
    public final Function0 onLongPress;
    public final Function1 onSelect;
    public final Function0 onEdit;
    public final Function3 pageContent;
    public final MutableState pageState;

    public IdeaPagerPage(ArrayList list, boolean z, int i, IdeaRepository ideaRepository, Function0 onLongPress, Function1 onSelect, Function0 onEdit, Function3 pageContent, MutableState pageState) {
        ideas = list;
        autoFocus = z;
        selectedPage = i;
        ideaStore = ideaRepository;
        this.onLongPress = onLongPress;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.pageContent = pageContent;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.pager.PagerScope pagerScope = (androidx.compose.foundation.pager.PagerScope) obj;
        int intValue = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // getOrNull gives null for an index outside the list, so pages beyond ideas.size come out
        // blank instead of throwing.
        String ideaId = (String) kotlin.collections.CollectionsKt.getOrNull(ideas, intValue);
        Idea idea;
        if (ideaId != null) {
            idea = ideaStore.findIdea(ideaId);
        } else {
            idea = null;
        }
        if (idea != null) {
            // The filled and blank pages use different group keys, so switching between them
            // replaces the slots rather than reusing them.
            composer.startReplaceGroup(-1821416907);
            // Example: index 2 in a list of 5 ids gives the pair (3, 5).
            Pair position = new Pair(intValue + 1, ideas.size());
            // Only the page equal to selectedPage is focused, and only while autoFocus is true.
            boolean focused = autoFocus && intValue == selectedPage;
            Object remembered = composer.rememberedValue();
            // The callback is built only when the slot holds androidx.compose.runtime.Composer.Companion.getEmpty() and is then stored with m0.
            // Later passes reuse it, so it keeps the pageState captured the first time.
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new app.ui.lambdas.StateUpdateLambda(pageState, 21);
                composer.updateRememberedValue(remembered);
            }
            IdeaScreenKt.IdeaPage(ideaStore, idea, onLongPress, onSelect, onEdit, pageContent, position, (Function1) remembered, focused, composer, 12582912, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1821039885);
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
