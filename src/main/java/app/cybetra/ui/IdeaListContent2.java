package app.cybetra.ui;

import app.ads.IdeaRepository;
import app.ads.MediaSourceProvider;
import app.ads.PadState;
import app.concurrent.UiLambda;
import app.cybetra.actions.IdeaCallbacks;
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

/**
 * One Function1 that builds two different lazy lists, chosen by kind. The fields are untyped
 * because each constructor stores different types in them, and invoke casts them back per branch.
 * A field must therefore be read with the cast that matches its kind.
 */
public final class IdeaListContent2 implements Function1 {
    public final Object allIdeas;
    public final Object ad;
    public final Object adSlot;
    public final Object actions;
    public final Object pinnedIdeas;
    public final ArrayList ideas;
    public final Object label;
    public final Object idea;
    public final Object settings;
    public final List recentIdeas;
    public final int kind;

    /**
     * Builds kind 1, the idea list. label must be non-null, because invoke calls length() on it.
     * ideas is the pinned list, recentIdeas the recent list, and allIdeas the full list.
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
     * Builds kind 0, the notes list. label holds the notes state, allIdeas the controller and
     * pinnedIdeas a second state holder. The same field names mean different things here than in
     * kind 1.
     */
    public IdeaListContent2(ArrayList arrayList, r2.v0_2 mutableState, PadColors padColors, re.a0_2 coroutineScope, NotesController notesController, IdeaRepository ideaRepository, Function1 function1, IdeaFilter ideaFilter, r2.v0_2 mutableState2, List list) {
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
                s1.g_2 LazyColumn = (s1.g_2) obj;
                ge.l_2.f(LazyColumn, "$this$LazyColumn");
                // A null notes state only drops the "recovered" item; the rest of the list is
                // still built.
                NotesState state = (NotesState) ((r2.v0_2) this.label).getValue();
                if (state != null) {
                    r2.v0_2 notesState = (r2.v0_2) this.label;
                    PadColors padColors = (PadColors) this.settings;
                    re.a0_2 coroutineScope = (re.a0_2) this.idea;
                    NotesController notesController = (NotesController) this.allIdeas;
                    IdeaRepository ideaRepository = (IdeaRepository) this.ad;
                    Function1 function1 = (Function1) this.adSlot;
                    SavedNotesItemLambda savedNotesItemLambda = new SavedNotesItemLambda(padColors, coroutineScope, notesController, ideaRepository, state, function1, notesState);
                    s1.g_2.k(LazyColumn, "recovered", new z2.c_2(savedNotesItemLambda, true, 1082283696));
                }
                ButtonContentLambda buttonContentLambda = new ButtonContentLambda((PadColors) this.settings, 12);
                s1.g_2.k(LazyColumn, "ask", new z2.c_2(buttonContentLambda, true, -136032751));
                SemanticsLambdas semanticsLambdas = new SemanticsLambdas(22);
                ArrayList list = this.ideas;
                // The size is read once. The key lambda, the attachable package and the renderer
                // all receive the same list, so it should not change while this runs.
                int size = list.size();
                b3.a_2 KeyLambda = new b3.a_2(semanticsLambdas, list, 3);
                AttachablePackage AttachablePackage = new AttachablePackage(1, list);
                ItemListRenderer itemListRenderer = new ItemListRenderer(list, (IdeaFilter) this.actions, (NotesController) this.allIdeas, 0);
                LazyColumn.l(size, KeyLambda, AttachablePackage, new z2.c_2(itemListRenderer, true, 802480018));
                ReactionUiLambda reactionUiLambda = new ReactionUiLambda((NotesController) this.allIdeas, (r2.j2_2) this.pinnedIdeas, 1);
                s1.g_2.k(LazyColumn, "keep", new z2.c_2(reactionUiLambda, true, 1658436616));
                DropdownMenuLambda dropdownMenuLambda = new DropdownMenuLambda((NotesController) this.allIdeas, (PadColors) this.settings, this.recentIdeas, 1);
                s1.g_2.k(LazyColumn, "fine", new z2.c_2(dropdownMenuLambda, true, -347054263));
                return pd.y_2.a;
            default:
                s1.g_2 LazyColumn2 = (s1.g_2) obj;
                ge.l_2.f(LazyColumn2, "$this$LazyColumn");
                ArrayList list2 = this.ideas;
                // An empty label adds no "h-new" header. A null label throws here.
                if (((String) this.label).length() > 0) {
                    s1.g_2.k(LazyColumn2, "h-new", AboutScreensKt.agentWorkStyle);
                }
                if (((PadState) this.settings).appearance.privateMode) {
                    s1.g_2.k(LazyColumn2, "h-private", AboutScreensKt.captionStyle2);
                }
                Idea idea = (Idea) this.idea;
                // The working idea is keyed "w-" plus its id. The same idea can then also appear
                // under "c-" in the full list without the two keys clashing.
                if (idea != null) {
                    UiLambda uiLambda = new UiLambda(6, idea);
                    s1.g_2.k(LazyColumn2, "h-working", new z2.c_2(uiLambda, true, -1955280661));
                    IdeaItemLambda ideaItemLambda = new IdeaItemLambda((IdeaCallbacks) this.actions, idea, (PadState) this.settings, 1);
                    s1.g_2.k(LazyColumn2, ai.onnxruntime.a_2.l("w-", idea.ideaId), new z2.c_2(ideaItemLambda, true, -781652652));
                }
                // The pinned and recent sections are added with their headers only when their list
                // has entries. The "h-all" header is also skipped when the full list is empty.
                if (!list2.isEmpty()) {
                    IdeaListHeaderLambda ideaListHeaderLambda = new IdeaListHeaderLambda(1, list2);
                    s1.g_2.k(LazyColumn2, "h-pinned", new z2.c_2(ideaListHeaderLambda, true, -384045878));
                    IdeaListContent ideaListContent = new IdeaListContent((IdeaCallbacks) this.actions, list2);
                    s1.g_2.k(LazyColumn2, "pinned", new z2.c_2(ideaListContent, true, 789582131));
                }
                List list3 = this.recentIdeas;
                if (!list3.isEmpty()) {
                    SectionHeaderLambda sectionHeaderLambda = new SectionHeaderLambda(2, list3);
                    s1.g_2.k(LazyColumn2, "h-recent", new z2.c_2(sectionHeaderLambda, true, 1187188905));
                    ItemContentLambda2 itemContentLambda2 = new ItemContentLambda2((IdeaCallbacks) this.actions, list3, (PadState) this.settings, 1);
                    s1.g_2.k(LazyColumn2, "recent", new z2.c_2(itemContentLambda2, true, -1934150382));
                }
                List list4 = (List) this.allIdeas;
                AppAd appAd = (AppAd) this.ad;
                if (!list4.isEmpty()) {
                    ReactionUiLambda reactionUiLambda2 = new ReactionUiLambda(list3, (List) this.pinnedIdeas, 2);
                    s1.g_2.k(LazyColumn2, "h-all", new z2.c_2(reactionUiLambda2, true, -1536543608));
                }
                Iterator it = list4.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // The counter can only be negative after wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        g0.f_2.V();
                        throw null;
                    }
                    Idea idea2 = (Idea) next;
                    MediaSourceProvider mediaSourceProvider = (MediaSourceProvider) this.adSlot;
                    // The ad goes just before the fourth idea. For 5 ideas the order is c0, c1,
                    // c2, ad, c3, c4. Both the ad and its provider must be non-null.
                    if (appAd != null && mediaSourceProvider != null && index == 3) {
                        AdItemLambda adItemLambda = new AdItemLambda(appAd, mediaSourceProvider, 2);
                        s1.g_2.k(LazyColumn2, ai.onnxruntime.a_2.l("ad-", appAd.id), new z2.c_2(adItemLambda, true, -265924317));
                    }
                    IdeaItemLambda ideaItemLambda2 = new IdeaItemLambda((IdeaCallbacks) this.actions, idea2, (PadState) this.settings, 2);
                    s1.g_2.k(LazyColumn2, ai.onnxruntime.a_2.l("c-", idea2.ideaId), new z2.c_2(ideaItemLambda2, true, -150894370));
                    index = nextIndex;
                }
                // With 3 or fewer ideas the loop never reaches index 3, so the ad is appended at
                // the end instead. The two conditions exclude each other, so the "ad-" key is
                // added at most once. With no ideas the ad still appears, without an "h-all"
                // header.
                if (appAd != null && ((MediaSourceProvider) this.adSlot) != null && list4.size() <= 3) {
                    AdItemLambda adItemLambda2 = new AdItemLambda(appAd, (MediaSourceProvider) this.adSlot, 3);
                    s1.g_2.k(LazyColumn2, ai.onnxruntime.a_2.l("ad-", appAd.id), new z2.c_2(adItemLambda2, true, 34691175));
                }
                return pd.y_2.a;
        }
    }
}
