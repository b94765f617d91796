/*
 * Fills a lazy column in one of two layouts, and the kind fixed by the constructor picks which
 * one. Layout 0 adds an optional recovered row, an ask row, one row per entry of the ideas list,
 * and two trailing rows. Layout 1 adds optional header rows, the idea being worked on, a pinned
 * block, a recent block, and then one row per idea in the full list, with an ad row placed among
 * those rows. The fields hold different types in each layout, so each branch casts them back to
 * the types its constructor stored.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import app.ads.MediaSourceProvider;
import app.ads.PadState;
import app.concurrent.UiLambda;
import shared.IdeaCallbacks;
import app.cybetra.core.AppAd;
import app.cybetra.core.Idea;
import app.cybetra.notes.IdeaFilter;
import app.cybetra.notes.IdeaListHeaderLambda;
import app.cybetra.notes.NotesController;
import app.cybetra.notes.NotesState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IdeaListContent2 implements Function1 {
    public final Object allIdeas;
    public final Object ad;
    public final Object adSlot;
    public final Object actions;
    public final Object pinnedIdeas;
    /**
     * The only field typed as ArrayList: in layout 0 it supplies the per-idea rows, and in layout
     * 1 the pinned block.
     */
    public final ArrayList ideas;
    public final Object label;
    public final Object idea;
    public final Object settings;
    public final List recentIdeas;
    /**
     * Set only by the constructors, 1 by the first and 0 by the second; invoke treats any value
     * other than 0 as layout 1.
     */
    public final int kind;

    /**
     * Builds layout 1. Arguments do not follow field order: the second list goes to recentIdeas,
     * the third to allIdeas and the last to pinnedIdeas, so match them by position, not by field
     * name.
     */
    public IdeaListContent2(String str, PadState padState, Idea idea, ArrayList arrayList, List list, List list2, AppAd appAd, MediaSourceProvider mediaSourceProvider, IdeaCallbacks ideaCallbacks, List list3) {
        this.kind = 1;
        this.label = str;
        this.settings = padState;
        this.idea = idea;
        this.ideas = arrayList;
        this.recentIdeas = list;
        this.allIdeas = list2;
        this.ad = appAd;
        this.adSlot = mediaSourceProvider;
        this.actions = ideaCallbacks;
        this.pinnedIdeas = list3;
    }

    /**
     * Builds layout 0, storing compose state, colors, a coroutine scope and controllers in fields
     * whose names do not describe these values; invoke casts each one back to these types.
     */
    public IdeaListContent2(ArrayList arrayList, androidx.compose.runtime.MutableState mutableState, PadColors padColors, kotlinx.coroutines.CoroutineScope coroutineScope, NotesController notesController, IdeaRepository ideaRepository, Function1 function1, IdeaFilter ideaFilter, androidx.compose.runtime.MutableState mutableState2, List list) {
        this.kind = 0;
        this.ideas = arrayList;
        this.label = mutableState;
        this.settings = padColors;
        this.idea = coroutineScope;
        this.allIdeas = notesController;
        this.ad = ideaRepository;
        this.adSlot = function1;
        this.actions = ideaFilter;
        this.pinnedIdeas = mutableState2;
        this.recentIdeas = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // Throws if the scope passed in is null, before any row is added.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                NotesState state = (NotesState) ((androidx.compose.runtime.MutableState) this.label).getValue();
                // The recovered row appears only while the holder's value is non-null, and the
                // holder itself is also passed to the row's lambda.
                if (state != null) {
                    androidx.compose.runtime.MutableState notesState = (androidx.compose.runtime.MutableState) this.label;
                    PadColors padColors = (PadColors) this.settings;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.idea;
                    NotesController notesController = (NotesController) this.allIdeas;
                    IdeaRepository ideaRepository = (IdeaRepository) this.ad;
                    Function1 function1 = (Function1) this.adSlot;
                    SavedNotesItemLambda savedNotesItemLambda = new SavedNotesItemLambda(padColors, coroutineScope, notesController, ideaRepository, state, function1, notesState);
                    LazyColumn.item("recovered", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1082283696, true, savedNotesItemLambda));
                }
                ButtonContentLambda buttonContentLambda = new ButtonContentLambda((PadColors) this.settings, 12);
                LazyColumn.item("ask", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-136032751, true, buttonContentLambda));
                SemanticsLambdas semanticsLambdas = new SemanticsLambdas(22);
                ArrayList list = this.ideas;
                // The row count is read once here, and the key lambda, the content-type lambda and
                // the renderer all receive this same list.
                int size = list.size();
                ListKeyLambda KeyLambda = new ListKeyLambda(semanticsLambdas, list, 3);
                AttachablePackage AttachablePackage = new AttachablePackage(1, list);
                ItemListRenderer itemListRenderer = new ItemListRenderer(list, (IdeaFilter) this.actions, (NotesController) this.allIdeas, 0);
                // Per the LazyListScope.items signature, KeyLambda supplies each row's key and
                // AttachablePackage its content type, both by index.
                LazyColumn.items(size, KeyLambda, AttachablePackage, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemListRenderer));
                // The keep and fine rows always follow the idea rows, even when the list is empty.
                ReactionUiLambda reactionUiLambda = new ReactionUiLambda((NotesController) this.allIdeas, (androidx.compose.runtime.State) this.pinnedIdeas, 1);
                LazyColumn.item("keep", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1658436616, true, reactionUiLambda));
                DropdownMenuLambda dropdownMenuLambda = new DropdownMenuLambda((NotesController) this.allIdeas, (PadColors) this.settings, this.recentIdeas, 1);
                LazyColumn.item("fine", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-347054263, true, dropdownMenuLambda));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyListScope LazyColumn2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                ArrayList list2 = this.ideas;
                // A non-empty label adds a static h-new header. A null label throws a
                // NullPointerException here.
                if (((String) this.label).length() > 0) {
                    LazyColumn2.item("h-new", null, (kotlin.jvm.functions.Function3) PadList.agentWorkStyle);
                }
                if (((PadState) this.settings).appearance.privateMode) {
                    LazyColumn2.item("h-private", null, (kotlin.jvm.functions.Function3) PadList.captionStyle2);
                }
                Idea idea = (Idea) this.idea;
                // A working idea adds two rows: an h-working header and the idea itself, keyed w-
                // plus its id. The w- prefix keeps that key apart from any c- row with the same id
                // in the full list below.
                if (idea != null) {
                    UiLambda uiLambda = new UiLambda(6, idea);
                    LazyColumn2.item("h-working", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1955280661, true, uiLambda));
                    IdeaItemLambda ideaItemLambda = new IdeaItemLambda((IdeaCallbacks) this.actions, idea, (PadState) this.settings, 1);
                    LazyColumn2.item("w-" + idea.ideaId, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-781652652, true, ideaItemLambda));
                }
                // The header and block are added together, so an empty list adds neither; the
                // whole pinned list goes into one item, not one item per idea.
                if (!list2.isEmpty()) {
                    IdeaListHeaderLambda ideaListHeaderLambda = new IdeaListHeaderLambda(1, list2);
                    LazyColumn2.item("h-pinned", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-384045878, true, ideaListHeaderLambda));
                    IdeaListContent ideaListContent = new IdeaListContent((IdeaCallbacks) this.actions, list2);
                    LazyColumn2.item("pinned", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(789582131, true, ideaListContent));
                }
                List list3 = this.recentIdeas;
                if (!list3.isEmpty()) {
                    SectionHeaderLambda sectionHeaderLambda = new SectionHeaderLambda(2, list3);
                    LazyColumn2.item("h-recent", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1187188905, true, sectionHeaderLambda));
                    ItemContentLambda2 itemContentLambda2 = new ItemContentLambda2((IdeaCallbacks) this.actions, list3, (PadState) this.settings, 1);
                    LazyColumn2.item("recent", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1934150382, true, itemContentLambda2));
                }
                List list4 = (List) this.allIdeas;
                AppAd appAd = (AppAd) this.ad;
                // The h-all header needs a non-empty full list, but its lambda receives the recent
                // list and pinnedIdeas, not the full list.
                if (!list4.isEmpty()) {
                    ReactionUiLambda reactionUiLambda2 = new ReactionUiLambda(list3, (List) this.pinnedIdeas, 2);
                    LazyColumn2.item("h-all", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1536543608, true, reactionUiLambda2));
                }
                Iterator it = list4.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // index goes negative only after wrapping past Integer.MAX_VALUE rows;
                    // throwIndexOverflow then throws, so the throw null after it is never reached.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Idea idea2 = (Idea) next;
                    MediaSourceProvider mediaSourceProvider = (MediaSourceProvider) this.adSlot;
                    // When both ad and provider are set, the ad row goes just before the fourth
                    // idea (index 3). Example: ideas A to E give rows A, B, C, ad, D, E.
                    if (appAd != null && mediaSourceProvider != null && index == 3) {
                        AdItemLambda adItemLambda = new AdItemLambda(appAd, mediaSourceProvider, 2);
                        LazyColumn2.item("ad-" + appAd.id, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-265924317, true, adItemLambda));
                    }
                    IdeaItemLambda ideaItemLambda2 = new IdeaItemLambda((IdeaCallbacks) this.actions, idea2, (PadState) this.settings, 2);
                    LazyColumn2.item("c-" + idea2.ideaId, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-150894370, true, ideaItemLambda2));
                    index = nextIndex;
                }
                // Covers lists too short to reach index 3: with three ideas the ad follows all of
                // them, and with none it is the only row in this part. The loop places the ad only
                // when there are at least four ideas, so the ad- key is never added twice.
                if (appAd != null && ((MediaSourceProvider) this.adSlot) != null && list4.size() <= 3) {
                    AdItemLambda adItemLambda2 = new AdItemLambda(appAd, (MediaSourceProvider) this.adSlot, 3);
                    LazyColumn2.item("ad-" + appAd.id, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(34691175, true, adItemLambda2));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
