/*
 * Supplies content lambdas for composable slots: dropdown menu bodies, lazy-list items and a
 * text-button label. Which one is chosen depends on kind. invoke takes the receiver scope, the
 * Composer and the changed-int, and casts the three stored fields to the types each kind expects.
 * It then checks that the receiver is non-null and either emits content or calls skipToGroupEnd to
 * keep the previous output. Click handlers live in the composer's remembered slots and are rebuilt
 * only when the values they capture change, so menu items get the same handler instances across
 * recompositions.
 */
package app.cybetra.ui;

// import app.ui.lambdas.ValueLambda;
import androidx.compose.foundation.layout.PaddingKt;
import app.cybetra.android.reaction.ReactionActivity;
import app.ads.BlockedPerson;
import app.ads.FlagLabels;
import app.cybetra.notes.IdeaFilter;
import app.cybetra.notes.NotesController;
import app.cybetra.notes.NotesSession;
import app.cybetra.notes.NotesState;
import androidx.compose.material3.SkikoMenu_skikoKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
// import app.ui.lambdas.ActionRunner;
// import bindings.MethodReference;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
// import kotlin.reflect.KFunction;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
// import menus.MenuModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuLambda implements Function3 {
    /**
     * Kind 1 is the on-device notes notice and kind 2 the status card. Kind 3 is the flag label
     * menu, kind 4 the unblock button label, and any value not matched by a case is the menu of
     * paired entries.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Callers must pass first, second and third in the order the chosen kind casts them. For
     * example, kind 4 expects a blocked person, then colors, then a state that holds an id string.
     */
    public DropdownMenuLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The colors go into second and the state into third, which is not their argument order.
     */
    public DropdownMenuLambda(Object menuModel, MutableState mutableState, PadColors appColors) {
        this.kind = 0;
        this.first = menuModel;
        this.third = mutableState;
        this.second = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // This is the sentinel the composer returns for a remembered slot that has never been
        // written; comparing against it detects the first composition.
        Object emptyComposerSlot = Composer.Companion.getEmpty();
        // The fields are read into locals once, and each case recasts them to its own types.
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("parked: see README");
                /*
                MenuModel menuModel = (MenuModel) obj6;
                MutableState mutableState = (MutableState) obj4;
                PadColors appColors = (PadColors) obj5;
                ColumnScope menuScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                // The body runs unless the flags masked with 17 equal 16 and the composer allows
                // skipping. When it skips, skipToGroupEnd keeps the previous output. Every kind
                // uses the same check.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ComposableLambda composableLambda = AboutScreens.menuItemLabel;
                    boolean modelChanged = composer.changed(menuModel);
                    Object remembered = composer.rememberedValue();
                    // The click handler is rebuilt only when the model changed or the slot is
                    // still empty, so TextButton gets the same instance across recompositions.
                    if (modelChanged || remembered == emptyComposerSlot) {
                        remembered = new ValueLambda(menuModel, mutableState, 15);
                        composer.updateRememberedValue(remembered);
                    }
                    SkikoMenu_skikoKt.DropdownMenuItem((Function2) composableLambda, (Function0) remembered, null, null, null, false, null, null, null, composer, 6, 508);
                    Function0 callback = (Function0) menuModel.extraAction;
                    // The null and non-null branches open replace groups with different keys, so
                    // the composer never matches one branch's slots against the other. Both
                    // branches close their group with end(false).
                    if (callback == null) {
                        composer.startReplaceGroup(-1031347366);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1031347365);
                        // The label lambda is created under a fixed key so it survives
                        // recompositions of this group.
                        ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(-140896004, true, new ActionRunner(menuModel, appColors, 6), composer, 54);
                        boolean callbackChanged = composer.changed(callback);
                        Object remembered2 = composer.rememberedValue();
                        if (callbackChanged || remembered2 == emptyComposerSlot) {
                            remembered2 = new TimelineItemWithColor(callback, mutableState, 2);
                            composer.updateRememberedValue(remembered2);
                        }
                        SkikoMenu_skikoKt.DropdownMenuItem((Function2) composableLambda2, (Function0) remembered2, null, null, null, false, null, null, null, composer, 6, 508);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                */
            case 1:
                NotesController notesController = (NotesController) obj6;
                PadColors appColors2 = (PadColors) obj5;
                List list = (List) obj4;
                LazyItemScope scopeBox = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(scopeBox, "$this$item");
                // Every kind uses this rule. The body runs unless flags & 17 equals 16 and the
                // composer allows skipping. With flags 16 the masked value is 16, so the item may
                // skip; with 17 the masked value is 17, so it always runs.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Model size in bytes, rounded to whole megabytes
                    long sizeMb = (notesController.storage.getTotalSize() + 500000) / 1000000;
                    StringBuilder sb = new StringBuilder("Everything is heard and written on this device. Nothing leaves it until you save.");
                    // The download hint is appended only while the model is not on the device, so
                    // after the download the notice is just the first sentence.
                    if (!notesController.storage.isDownloaded()) {
                        sb.append(" The first time, the speech model downloads once (about " + sizeMb + " MB).");
                    }
                    if (list.contains(IdeaFilter.Call)) {
                        // The call notice's text lives in the notes config, which is missing; none is added.
                    }
                    String text = sb.toString();
                    float padding = 4;
                    compose.jvm.Material3.Text(text, compose.jvm.Foundation.padding(Modifier.Companion, padding, 10, padding, 0.0f), appColors2.muted, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, composer2, 24576, 48, 260072);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                NotesSession notesSession = (NotesSession) obj6;
                NotesController notesController2 = (NotesController) obj5;
                MutableState mutableState3 = (MutableState) obj4;
                LazyItemScope scopeBox2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(scopeBox2, "$this$item");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Reading the state during composition subscribes this item, so a new value
                    // recomposes it.
                    Object value = mutableState3.getValue();
                    // changedInstance compares by identity. A different session object rebuilds
                    // the stop lambda; otherwise the remembered one is reused.
                    boolean sessionChanged = composer3.changedInstance(notesSession);
                    Object stopReference = composer3.rememberedValue();
                    if (sessionChanged || stopReference == emptyComposerSlot) {
                        stopReference = (Function0) () -> { notesSession.stop(); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(stopReference);
                    }
                    Function0 stopAction = (Function0) stopReference;
                    boolean controllerChanged = composer3.changedInstance(notesController2);
                    // Remembered slots are read in call order, so this read gets the slot after
                    // the stop action. Swapping these two blocks would make each read the other's
                    // slot.
                    Object controllerAction = composer3.rememberedValue();
                    if (controllerChanged || controllerAction == emptyComposerSlot) {
                        controllerAction = new ControllerStopAction(notesController2, 0);
                        composer3.updateRememberedValue(controllerAction);
                    }
                    // The state must hold a NotesState or this cast fails during composition.
                    NotesScreensKt.StatusCard((NotesState) value, stopAction, (Function0) controllerAction, composer3, 0);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                Function1 function1 = (Function1) obj6;
                String str = (String) obj5;
                MutableState mutableState4 = (MutableState) obj4;
                ColumnScope menuScope2 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(menuScope2, "$this$DropdownMenu");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // An empty string is appended to the labels, which adds one extra menu item
                    // after the fixed ones; for example, three labels give four items.
                    Iterator it = CollectionsKt.plus(FlagLabels.LABELS, "").iterator();
                    while (it.hasNext()) {
                        String label = (String) it.next();
                        ComposableLambda composableLambda4 = ComposableLambdaKt.rememberComposableLambda(1790777595, true, new LabelTextLambda(label, str), composer4, 54);
                        // The non-short-circuit | makes both changed calls run every time. That
                        // keeps the composer's slot reads in step even when the first call already
                        // reports a change.
                        boolean labelChanged = composer4.changed(function1) | composer4.changed(label);
                        Object toggle = composer4.rememberedValue();
                        if (labelChanged || toggle == emptyComposerSlot) {
                            // The toggle captures the callback, this label and the state, using
                            // ToggleCallback kind 0 here and kind 1 for the paired entries below.
                            toggle = new ToggleCallback(function1, label, mutableState4, 0);
                            composer4.updateRememberedValue(toggle);
                        }
                        SkikoMenu_skikoKt.DropdownMenuItem((Function2) composableLambda4, (Function0) toggle, null, null, null, false, null, null, null, composer4, 6, 508);
                    }
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                BlockedPerson blockedPerson = (BlockedPerson) obj6;
                PadColors appColors3 = (PadColors) obj5;
                MutableState mutableState5 = (MutableState) obj4;
                RowScope buttonScope = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // The in-progress text shows only while the state holds this person's id. With
                    // several rows, only the row being unblocked changes its label.
                    compose.jvm.Material3.Text(Intrinsics.areEqual((String) mutableState5.getValue(), blockedPerson.id) ? "Unblocking…" : "Unblock", null, appColors3.accentText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262138);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            default:
                Iterable iterable = (List) obj6;
                Function1 function12 = (Function1) obj5;
                MutableState mutableState6 = (MutableState) obj4;
                ColumnScope menuScope3 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                int i2 = ReactionActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(menuScope3, "$this$DropdownMenu");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        // Each pair is a key and its display text. The key goes into the change
                        // check and the toggle; the text is used only for the displayed label.
                        Pair pair = (Pair) it2.next();
                        String str3 = (String) pair.getFirst();
                        ComposableLambda composableLambda5 = ComposableLambdaKt.rememberComposableLambda(1714094757, true, new ReportTextComposable((String) pair.getSecond(), 5), composer6, 54);
                        boolean entryChanged = composer6.changed(function12) | composer6.changed(str3);
                        Object toggle2 = composer6.rememberedValue();
                        if (entryChanged || toggle2 == emptyComposerSlot) {
                            toggle2 = new ToggleCallback(function12, str3, mutableState6, 1);
                            composer6.updateRememberedValue(toggle2);
                        }
                        SkikoMenu_skikoKt.DropdownMenuItem((Function2) composableLambda5, (Function0) toggle2, null, null, null, false, null, null, null, composer6, 6, 508);
                    }
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
        }
    }
}
