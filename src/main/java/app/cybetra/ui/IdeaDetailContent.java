/*
 * Draws the top bar of an idea detail view as one Row. The Row holds a close button, an optional
 * "n of m" position label and a spacer that pushes the rest to the right. For ideas that are not
 * local, it also holds a public-status row and a second icon button. The Row node is emitted
 * directly through the Composer, and its children are composed between the node setup and endNode.
 * Every click handler is remembered in the composer's slots and rebuilt only when one of its
 * listed inputs changes.
 */
package app.cybetra.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cybetra.actions.IdeaAction;
import app.cybetra.core.Idea;
import app.ads.IdeaRepository;

import kotlin.jvm.functions.Function1;

public final class IdeaDetailContent implements kotlin.jvm.functions.Function2 {

   /**
    * Passed straight to the first IconButton as its click action.
    */
   public final kotlin.jvm.functions.Function0 $onClose;
   public final PadColors $colors;
   /**
    * Read for the PublicStatusRow's second flag, and captured together with $state$delegate by the
    * remembered ActionLambda.
    */
   public final androidx.compose.runtime.MutableState $visibility$delegate;
   public final androidx.compose.runtime.MutableState $state$delegate;
   public final IdeaRepository $viewModel;
   public final androidx.compose.ui.platform.UriHandler $actions;
   public final EditorController $callbacks;
   public final kotlinx.coroutines.CoroutineScope $scope;
   /**
    * The first and second values are read as Numbers for the label; null leaves the label out
    * entirely.
    */
   public final kotlin.Pair $pageIndex;
   public final Idea $idea;
   public final Idea $selectedIdea;

   /**
    * Parameter names do not match the fields they fill (pageList goes to $actions, for example),
    * so follow the assignments below.
    */
   public IdeaDetailContent(kotlin.jvm.functions.Function0 function0, kotlin.Pair pair, Idea idea, kotlinx.coroutines.CoroutineScope coroutineScope, IdeaRepository ideaViewModel, Idea idea2, EditorController editorCallbacks, androidx.compose.ui.platform.UriHandler pageList, PadColors appColors, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
      this.$onClose = function0;
      this.$pageIndex = pair;
      this.$idea = idea;
      this.$scope = coroutineScope;
      this.$viewModel = ideaViewModel;
      this.$selectedIdea = idea2;
      this.$callbacks = editorCallbacks;
      this.$actions = pageList;
      this.$colors = appColors;
      this.$visibility$delegate = mutableState;
      this.$state$delegate = mutableState2;
   }

   @Override
   public final Object invoke(Object obj0, Object obj1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj0;
      int v1 = (Integer)obj1;
      // The first argument is false only when the low two bits are 2. If shouldExecute then
      // returns false, skipToGroupEnd keeps what was composed last time.
      if(composer.shouldExecute((v1 & 3) != 2, v1 & 1)) {
         androidx.compose.ui.Modifier.Companion v0 = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier v2 = compose.jvm.Foundation.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(v0, 1.0f), 4.0f, 4.0f);
         androidx.compose.ui.Alignment.Vertical v3 = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         androidx.compose.ui.layout.MeasurePolicy v3_1 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), v3, composer, 48);
         int v4 = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap v5 = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier v2_1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, v2);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 v7 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         // Reuses the existing layout node on recomposition and creates one only while inserting,
         // so the setters below apply to whichever node is current.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(v7);
         }
         else {
            composer.useNode();
         }
         compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), v3_1, composer);
         compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), v5, composer);
         kotlin.jvm.functions.Function2 v3_2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key-hash setter runs only on insertion or when the hash stored in the slot differs,
         // so the node is not updated on every pass.
         if(composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), v4)) {
            composer.updateRememberedValue(Integer.valueOf(v4)); composer.apply(Integer.valueOf(v4), v3_2);
         }
         compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), v2_1, composer);
         PadColors colors = this.$colors;
         // The button's content is a remembered composable lambda that draws variant 8 of
         // ButtonActionLambda with the shared colors.
         androidx.compose.material3.IconButtonKt.IconButton(this.$onClose, null, false, null, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1554230292, true, new ButtonActionLambda(colors, 8), composer, 54), composer, 0x180000, 62);
         kotlin.Pair v2_2 = this.$pageIndex;
         Object v3_3 = androidx.compose.runtime.Composer.Companion.getEmpty();
         // Each branch opens a replace group with its own key, so showing or hiding the label
         // swaps whole groups and keeps the remembered slots that follow aligned.
         if(v2_2 == null) {
            composer.startReplaceGroup(-992851581);
            composer.endReplaceGroup();
         }
         else {
            composer.startReplaceGroup(-992851580);
            int v4_1 = ((Number)v2_2.getFirst()).intValue();
            int v5_1 = ((Number)v2_2.getSecond()).intValue();
            // For a pair (3, 7) the visible text is "3 of 7", and the semantics description
            // becomes "Idea 3 of 7. Swipe for the next one.".
            String v6_1 = v4_1 + " of " + v5_1;
            long v7_1 = colors.ink;
            long v9 = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            // The semantics lambda is rebuilt only when either number changes or its slot is still
            // empty.
            boolean v4_2 = composer.changed(v4_1) | composer.changed(v5_1);
            Object v10 = composer.rememberedValue();
            if(v4_2 || v10 == v3_3) {
               v10 = new IdeaSemanticsLambda(v4_1, v5_1, 0);
               composer.updateRememberedValue(v10);
            }
            compose.jvm.Material3.Text(v6_1, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(v0, false, ((Function1)v10)), v7_1, null, v9, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            composer.endReplaceGroup();
         }
         // The fixed weight 1.0 passes this check, so the Spacer takes all the width the other
         // children leave.
         if(!(1.0f > 0.0f)) {
            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }
         androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
         Idea idea = this.$idea;
         // A local idea gets an empty group in place of the status row and the second button.
         if(!idea.isLocal()) {
            composer.startReplaceGroup(-992555685);
            // Only the exact string "public" counts as public.
            boolean boolean0 = kotlin.jvm.internal.Intrinsics.areEqual(idea.visibility, "public");
            androidx.compose.runtime.MutableState mutableState = this.$visibility$delegate;
            boolean boolean1 = ((Boolean)mutableState.getValue()).booleanValue();
            boolean v7_2 = composer.changedInstance(idea);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.$scope;
            v7_2 |= composer.changedInstance(coroutineScope);
            IdeaRepository ideaViewModel = this.$viewModel;
            // The remember key covers the idea, scope, repository, selected idea and callbacks.
            // The two MutableState holders are captured but not compared.
            boolean v7_3 = v7_2 | composer.changedInstance(ideaViewModel);
            Idea idea1 = this.$selectedIdea;
            boolean v7_4 = v7_3 | composer.changedInstance(idea1);
            EditorController editorCallbacks = this.$callbacks;
            boolean v7_5 = v7_4 | composer.changedInstance(editorCallbacks);
            Object v8_1 = composer.rememberedValue();
            if(v7_5 || v8_1 == v3_3) {
               v8_1 = new ActionLambda(idea, coroutineScope, mutableState, ideaViewModel, idea1, editorCallbacks, this.$state$delegate);
               composer.updateRememberedValue(v8_1);
            }
            AboutScreens.PublicStatusRow(boolean0, boolean1, ((kotlin.jvm.functions.Function0)v8_1), composer, 0);
            androidx.compose.ui.platform.UriHandler actions = this.$actions;
            // The second button's action is rebuilt when the UriHandler, the repository or the
            // idea instance changes.
            boolean v7_6 = composer.changedInstance(actions) | composer.changedInstance(ideaViewModel) | composer.changedInstance(idea);
            Object v8_2 = composer.rememberedValue();
            if(v7_6 || v8_2 == v3_3) {
               v8_2 = new IdeaAction(actions, ideaViewModel, idea);
               composer.updateRememberedValue(v8_2);
            }
            androidx.compose.material3.IconButtonKt.IconButton(((kotlin.jvm.functions.Function0)v8_2), null, false, null, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-201518969, true, new ButtonActionLambda(colors, 9), composer, 54), composer, 0x180000, 62);
            composer.endReplaceGroup();
         }
         else {
            composer.startReplaceGroup(-992131884);
            composer.endReplaceGroup();
         }
         // Closes the Row node opened by startReusableNode, so every child call must come before
         // this line.
         composer.endNode();
      }
      else {
         composer.skipToGroupEnd();
      }
      return kotlin.Unit.INSTANCE;
   }
}
