/*
 * Stores the arguments of one composable call, along with its changed and default bitmasks, so the
 * call can be replayed later as a (Composer, Int) function, with $kind choosing the target. Kind 0
 * replays IdeaCards.HeaderWithSubtitle with two strings and a Modifier. Kind 2 replays
 * NotesScreensKt.KeepSelector with a DraftState, a Function1 and a Modifier. invoke ignores the
 * Int it receives and forwards the stored masks instead.
 */
package app.cybetra.ui;

import app.cybetra.notes.DraftState;

// import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DelegatingComposable2 implements Function2 {

   /**
    * Selects the branch in invoke. Each constructor sets it to a fixed value, except the
    * six-argument one, which takes it from its last parameter.
    */
   public final int $kind;
   /**
    * Forwarded with its lowest bit forced on, so a stored 6 reaches updateChangedFlags as 7.
    */
   public final int $$changed;
   /**
    * Passed through unchanged as the callee's defaults mask.
    */
   public final int $$default;
   /**
    * The three Object slots hold different arguments for each kind. Each case in invoke casts them
    * back, so an instance built with types that do not match its kind fails there with a
    * ClassCastException.
    */
   public final Object $selected;
   public final Object $rawText;
   public final Object $modifier;

   public DelegatingComposable2(Modifier noteViewModel, Alignment state, ComposableLambda noteViewModel2, int n, int n2) {
      this.$kind = 3;
      this.$modifier = noteViewModel;
      this.$rawText = state;
      this.$selected = noteViewModel2;
      this.$$changed = n;
      this.$$default = n2;
   }

   /**
    * Builds kind 2: the state goes to $rawText, the Function1 to $selected and the Modifier to
    * $modifier, matching the casts in case 2.
    */
   public DelegatingComposable2(DraftState state, Function1 coverImageUrl, Modifier boxLayout, int n, int n2) {
      this.$kind = 2;
      this.$rawText = state;
      this.$selected = coverImageUrl;
      this.$modifier = boxLayout;
      this.$$changed = n;
      this.$$default = n2;
   }

   public DelegatingComposable2(Object obj, int n, Object modifier, ComposableLambda modifier2, int n2) {
      this.$kind = 4;
      this.$rawText = obj;
      this.$$changed = n;
      this.$selected = modifier;
      this.$modifier = modifier2;
      this.$$default = n2;
   }

   /**
    * Generic form used for kind 0: both arg and selected must be Strings, since case 0 casts both;
    * any other kind passed here must match its own casts.
    */
   public DelegatingComposable2(Object arg, Modifier modifier, Object selected, int changed, int changed1, int arg3) {
      this.$kind = arg3;
      this.$rawText = arg;
      this.$modifier = modifier;
      this.$selected = selected;
      this.$$changed = changed;
      this.$$default = changed1;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch(this.$kind) {
         case 0: {
            // The strings are passed as $rawText first and $selected last, with the Modifier
            // between them.
            String v0_1 = (String)this.$rawText;
            Modifier v1 = (Modifier)this.$modifier;
            String v2 = (String)this.$selected;
            Composer composer = (Composer)arg1;
            ((Number)arg2).intValue();
            IdeaCards.HeaderWithSubtitle(v0_1, v1, v2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            break;
         }
         case 1: {
             throw new UnsupportedOperationException("parked: see README");
             /*
            List v0_2 = (List)this.$rawText;
            Modifier v1_1 = (Modifier)this.$modifier;
            Function1 v2_1 = (Function1)this.$selected;
            Composer composer1 = (Composer)arg1;
            ((Number)arg2).intValue();
            AttachmentCards.ExpandedImage(v0_2, v1_1, v2_1, composer1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            break;
             */
         }
         case 2: {
            Function1 function1 = (Function1)this.$selected;
            Modifier modifier0 = (Modifier)this.$modifier;
            Composer composer2 = (Composer)arg1;
            ((Number)arg2).intValue();
            // The argument order here is DraftState, Function1, Modifier, which differs from the
            // order the kind-2 constructor takes them in.
            NotesScreensKt.KeepSelector(((DraftState)this.$rawText), function1, modifier0, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            break;
         }
         case 3: {
             throw new UnsupportedOperationException("parked: see README");
             /*
            Modifier v0_3 = (Modifier)this.$modifier;
            Alignment v1_2 = (Alignment)this.$rawText;
            ComposableLambda v2_2 = (ComposableLambda)this.$selected;
            Composer composer3 = (Composer)arg1;
            ((Number)arg2).intValue();
            q1.b_2.a(v0_3, v1_2, v2_2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            break;
             */
         }
         default: {
             throw new UnsupportedOperationException("parked: see README");
             /*
            Object obj = this.$rawText;
            t1.h0_2 modifier01 = (t1.h0_2)this.$selected;
            ComposableLambda modifier1 = (ComposableLambda)this.$modifier;
            Composer composer4 = (Composer)arg1;
            ((Number)arg2).intValue();
            // Here $$default, not $$changed, is given bit 0 and passed through D.
            int v3 = this.$$default | 1;
            int v4 = RecomposeScopeImplKt.updateChangedFlags(v3);
            t1.y_2.b(obj, this.$$changed, modifier01, modifier1, composer4, v4);
            break;
             */
         }
      }
      return Unit.INSTANCE;
   }
}
