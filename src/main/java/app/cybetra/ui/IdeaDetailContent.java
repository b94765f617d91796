package app.cybetra.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cybetra.actions.IdeaAction;
import app.cybetra.core.Idea;
import app.ads.IdeaRepository;

import kotlin.jvm.functions.Function1;

/**
 * Row content for an idea's detail header: a close button, an optional "N of M" label, a weighted
 * gap, then the public-status row and a second button for non-local ideas. The constructor takes
 * its arguments in a different order from the fields, so callers must follow the parameter order.
 */
public final class IdeaDetailContent implements fe.d_2 {

   public final fe.a_2 $onClose;
   public final AppColors $colors;
   public final r2.v0_2 $visibility$delegate;
   public final r2.v0_2 $state$delegate;
   public final IdeaRepository $viewModel;
   public final d4.b1_2 $actions;
   public final EditorController $callbacks;
   public final re.a0_2 $scope;
   public final pd.i_2 $pageIndex;
   public final Idea $idea;
   public final Idea $selectedIdea;

   public IdeaDetailContent(fe.a_2 function0, pd.i_2 pair, Idea idea, re.a0_2 coroutineScope, IdeaRepository ideaViewModel, Idea idea2, EditorController editorCallbacks, d4.b1_2 pageList, AppColors appColors, r2.v0_2 mutableState, r2.v0_2 mutableState2) {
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
   public final Object f(Object obj0, Object obj1) {
      r2.q_2 composer = (r2.q_2)obj0;
      int v1 = (Integer)obj1;
      if(composer.R(v1 & 1, (v1 & 3) != 2)) {
         d3.o_2 v0 = d3.o_2.b;
         d3.r_2 v2 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(v0, 1.0f), 4.0f, 4.0f);
         d3.i_2 v3 = d3.c_2.Z;
         q1.b1_2 v3_1 = q1.a1_2.a(q1.h_2.a, v3, composer, 48);
         int v4 = Long.hashCode(composer.T);
         r2.i1_2 v5 = composer.l();
         d3.r_2 v2_1 = d3.a_2.c(v2, composer);
         c4.k.b.getClass();
         c4.i_2 v7 = c4.j_2.b;
         composer.f0();
         if(composer.S) {
            composer.k(v7);
         }
         else {
            composer.p0();
         }
         r2.b_2.A(c4.j_2.f, v3_1, composer);
         r2.b_2.A(c4.j_2.e, v5, composer);
         c4.h_2 v3_2 = c4.j_2.g;
         if(composer.S || !ge.l_2.b(composer.O(), v4)) {
            ai.onnxruntime.a_2.w(v4, composer, v4, v3_2);
         }
         r2.b_2.A(c4.j_2.d, v2_1, composer);
         AppColors colors = this.$colors;
         n2.u2_2.e(this.$onClose, null, false, null, null, z2.d_2.e(-1554230292, new TextProvider(colors, 8), composer), composer, 0x180000, 62);
         pd.i_2 v2_2 = this.$pageIndex;
         r2.r0_2 v3_3 = r2.m_2.a;
         // With no page pair the label is left out. Both branches still pair a b0 call with
         // p(false), each with its own key.
         if(v2_2 == null) {
            composer.b0(-992851581);
            composer.p(false);
         }
         else {
            composer.b0(-992851580);
            int v4_1 = ((Number)v2_2.P).intValue();
            int v5_1 = ((Number)v2_2.Q).intValue();
            // P is shown first and Q second, so P=2 and Q=5 display "2 of 5".
            String v6_1 = v4_1 + " of " + v5_1;
            long v7_1 = colors.textColor;
            long v9 = x.a_2.e(13);
            // The semantics lambda is rebuilt only when either number changed or nothing was
            // stored yet. Otherwise the stored one is reused.
            boolean v4_2 = composer.d(v4_1) | composer.d(v5_1);
            Object v10 = composer.O();
            if(v4_2 || v10 == v3_3) {
               v10 = new IdeaSemanticsLambda(v4_1, v5_1, 0);
               composer.m0(v10);
            }
            n2.g5_2.b(v6_1, k4.l_2.a(v0, false, ((Function1)v10)), v7_1, v9, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            composer.p(false);
         }
         if(!(1.0f > 0.0f)) {
            r1.a_2.a("invalid weight; must be greater than zero");
         }
         // A weight of 1 with fill takes the leftover width, which pushes the controls after it to
         // the row's end.
         q1.b_2.d(new LayoutWeightElement(1.0f, true), composer);
         Idea idea = this.$idea;
         // Local ideas get neither the status row nor the second button.
         if(!idea.isLocal()) {
            composer.b0(-992555685);
            boolean boolean0 = ge.l_2.b(idea.visibility, "public");
            r2.v0_2 mutableState = this.$visibility$delegate;
            boolean boolean1 = ((Boolean)mutableState.getValue()).booleanValue();
            boolean v7_2 = composer.h(idea);
            re.a0_2 coroutineScope = this.$scope;
            v7_2 |= composer.h(coroutineScope);
            IdeaRepository ideaViewModel = this.$viewModel;
            boolean v7_3 = v7_2 | composer.h(ideaViewModel);
            Idea idea1 = this.$selectedIdea;
            boolean v7_4 = v7_3 | composer.h(idea1);
            EditorController editorCallbacks = this.$callbacks;
            boolean v7_5 = v7_4 | composer.h(editorCallbacks);
            Object v8_1 = composer.O();
            // Only a change to the idea, scope, repository, selected idea or callbacks forces a
            // rebuild. The two state holders are captured once and kept.
            if(v7_5 || v8_1 == v3_3) {
               v8_1 = new ActionLambda(idea, coroutineScope, mutableState, ideaViewModel, idea1, editorCallbacks, this.$state$delegate);
               composer.m0(v8_1);
            }
            AboutScreens.PublicStatusRow(boolean0, boolean1, ((fe.a_2)v8_1), composer, 0);
            d4.b1_2 actions = this.$actions;
            // IdeaAction is rebuilt when the actions list, the repository or the idea changes.
            boolean v7_6 = composer.h(actions) | composer.h(ideaViewModel) | composer.h(idea);
            Object v8_2 = composer.O();
            if(v7_6 || v8_2 == v3_3) {
               v8_2 = new IdeaAction(actions, ideaViewModel, idea);
               composer.m0(v8_2);
            }
            n2.u2_2.e(((fe.a_2)v8_2), null, false, null, null, z2.d_2.e(-201518969, new TextProvider(colors, 9), composer), composer, 0x180000, 62);
            composer.p(false);
         }
         else {
            composer.b0(-992131884);
            composer.p(false);
         }
         composer.p(true);
      }
      else {
         composer.U();
      }
      return pd.y_2.a;
   }
}
