/*
 * Renders a lazy-list card saying the last notes weren't saved, with a restore button and a
 * dismiss icon. invoke builds a rounded, tinted, bordered row through the low-level node API: it
 * creates or reuses a layout node and sets its measure policy, composition locals, key hash and
 * modifier. Inside the row it nests a weighted column holding a title and a date-and-duration
 * line. Each startReusableNode is matched by an endNode in reverse order, so the buttons land in
 * the row after the column closes. The click handlers sit in remembered slots and are rebuilt only
 * when the objects they capture change.
 */
package app.cybetra.ui;

import actions.ValueLambda;
import compose.jvm.Material3;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.dispatch.ActionTask;
import app.ads.IdeaRepository;
import app.cybetra.notes.NotesController;
import app.cybetra.notes.NotesExportKt;
import app.cybetra.notes.NotesState;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import compose.jvm.Runtime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.font.FontWeight;
// import misc.ModifierHelpers;
import androidx.compose.ui.unit.TextUnitKt;
import compose.jvm.Foundation;
import compose.jvm.Ui;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SavedNotesItemLambda implements Function3 {
    public final PadColors colors;
    public final CoroutineScope scope;
    public final NotesController controller;
    public final IdeaRepository repository;
    public final NotesState state;
    public final Function1 onResult;
    /**
     * Both click handlers receive this same state object.
     */
    public final MutableState dialogState;

    public SavedNotesItemLambda(PadColors appColors, CoroutineScope coroutineScope, NotesController notesController, IdeaRepository ideaRepository, NotesState notesState, Function1 function1, MutableState mutableState) {
        this.colors = appColors;
        this.scope = coroutineScope;
        this.controller = notesController;
        this.repository = ideaRepository;
        this.state = notesState;
        this.onResult = function1;
        this.dialogState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scopeBox = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scopeBox, "$this$item");
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Fill width and the padding come before the clip, so that padding lies outside the
            // 18-radius rounded shape.
            Modifier clippedModifier = ClipKt.clip(Foundation.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 14), Foundation.RoundedCornerShape(18));
            PadColors appColors = this.colors;
            // The background is drawn as a plain rectangle and gets its rounded corners from the
            // earlier clip. The border draws its own rounded outline with the same 18 radius,
            // using a 0.35 copy of the accent against the 0.1 copy used for the fill.
            Modifier borderedModifier = Foundation.border(Foundation.background(clippedModifier, Ui.copy(0.1f, appColors.accent), RectangleShapeKt.getRectangleShape()), 1, Ui.copy(0.35f, appColors.accent), Foundation.RoundedCornerShape(18));
            // This padding follows the border, so the content sits inside it.
            Modifier paddedModifier = Foundation.padding(borderedModifier, 16, 10, 6, 10);
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            // Top alignment keeps the buttons at the top edge when the text column is taller.
            MeasurePolicy boxLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            // The key hash is captured before the node starts. Later it is written onto the node
            // so that state can be matched to this position.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 applierNodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new node is created from the factory; on later passes the
            // node already at this slot is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierNodeFactory);
            } else {
                composer.useNode();
            }
            Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxLayout, composer);
            Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered copy differs, so
            // an unchanged hash causes no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), nodeSetter);
            }
            Runtime.set(ComposeUiNode.Companion.getSetModifier(), rowModifier, composer);
            if (1.0f <= 0.0d) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set gives the column all the row width the two buttons leave
            // over.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierNodeFactory);
            } else {
                composer.useNode();
            }
            Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                composer.updateRememberedValue(Integer.valueOf(keyHash2)); composer.apply(Integer.valueOf(keyHash2), nodeSetter);
            }
            Runtime.set(ComposeUiNode.Companion.getSetModifier(), columnModifier, composer);
            Material3.Text("Your last notes weren't saved", null, appColors.ink, null, TextUnitKt.getSp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
            NotesState notesState = this.state;
            // The line is the formatted start date, a middle dot, the formatted talk position and
            // then " of talk".
            Material3.Text(NoteDates.format(notesState.startedAt) + " · " + NotesExportKt.formatTime(notesState.position) + " of talk", null, appColors.muted, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            // This closes the column node, so the two buttons below become children of the row.
            composer.endNode();
            // The non-short-circuit | runs all five checks, and each consumes its slot. Any change
            // rebuilds the restore task from the current values.
            boolean changed = composer.changedInstance(this.scope) | composer.changedInstance(this.controller) | composer.changedInstance(this.repository) | composer.changedInstance(notesState) | composer.changed(this.onResult);
            Object restoreAction = composer.rememberedValue();
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            if (changed || restoreAction == emptyComposerSlot) {
                // The restore task captures the scope, controller, repository, state, callback and
                // dialog state, with kind 3.
                restoreAction = new ActionTask(this.scope, this.controller, this.repository, notesState, this.onResult, this.dialogState, 3);
                composer.updateRememberedValue(restoreAction);
            }
            ButtonKt.TextButton((Function0) restoreAction, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-746503825, true, new ButtonContentLambda(appColors, 11), composer, 54), composer, 805306368, 510);
            boolean controllerChanged = composer.changedInstance(this.controller);
            Object dismissAction = composer.rememberedValue();
            if (controllerChanged || dismissAction == emptyComposerSlot) {
                // The dismiss action is rebuilt only when the controller instance changes.
                dismissAction = new ValueLambda(this.controller, this.dialogState, 21);
                composer.updateRememberedValue(dismissAction);
            }
            IconButtonKt.IconButton((Function0) dismissAction, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1957525742, true, new ButtonActionLambda(appColors, 12), composer, 54), composer, 1572864, 62);
            // This closes the row node opened first, which balances both startReusableNode calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
