package app.cybetra.ui;

import app.cybetra.notes.DraftState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Replays one of five composables, chosen by $kind, with stored arguments. The three shared object
 * fields mean different things for each kind, so each case's casts only hold for the constructor
 * that set that kind.
 */
public final class DelegatingComposable2 implements fe.d_2 {

   public final int $kind;
   public final int $$changed;
   public final int $$default;
   public final Object $selected;
   public final Object $rawText;
   public final Object $modifier;

   public DelegatingComposable2(d3.r_2 noteViewModel, d3.e_2 state, z2.c_2 noteViewModel2, int n, int n2) {
      this.$kind = 3;
      this.$modifier = noteViewModel;
      this.$rawText = state;
      this.$selected = noteViewModel2;
      this.$$changed = n;
      this.$$default = n2;
   }

   public DelegatingComposable2(DraftState state, Function1 coverImageUrl, d3.r_2 boxLayout, int n, int n2) {
      this.$kind = 2;
      this.$rawText = state;
      this.$selected = coverImageUrl;
      this.$modifier = boxLayout;
      this.$$changed = n;
      this.$$default = n2;
   }

   /**
    * Sets kind 4, which the default branch handles. Here n lands in $$changed and n2 in $$default,
    * and that branch uses them the other way round from the other cases.
    */
   public DelegatingComposable2(Object obj, int n, t1.h0_2 modifier, z2.c_2 modifier2, int n2) {
      this.$kind = 4;
      this.$rawText = obj;
      this.$$changed = n;
      this.$selected = modifier;
      this.$modifier = modifier2;
      this.$$default = n2;
   }

   /**
    * The caller picks the kind, and only 0 and 1 match this layout. Kind 0 needs a String in arg
    * and selected; kind 1 needs a List and a Function1. Any other value reaches the default
    * branch, whose casts expect the kind-4 layout.
    */
   public DelegatingComposable2(Object arg, d3.r_2 modifier, Object selected, int changed, int changed1, int arg3) {
      this.$kind = arg3;
      this.$rawText = arg;
      this.$modifier = modifier;
      this.$selected = selected;
      this.$$changed = changed;
      this.$$default = changed1;
   }

   @Override
   public final Object f(Object arg1, Object arg2) {
      switch(this.$kind) {
         case 0: {
            String v0_1 = (String)this.$rawText;
            d3.r_2 v1 = (d3.r_2)this.$modifier;
            String v2 = (String)this.$selected;
            r2.q_2 composer = (r2.q_2)arg1;
            ((Number)arg2).intValue();
            // Bit 0 of the stored flags is set before D, so a stored 6 becomes 7.
            IdeaCards.HeaderWithSubtitle(v0_1, v1, v2, composer, r2.b_2.D(this.$$changed | 1), this.$$default);
            break;
         }
         case 1: {
            List v0_2 = (List)this.$rawText;
            d3.r_2 v1_1 = (d3.r_2)this.$modifier;
            Function1 v2_1 = (Function1)this.$selected;
            r2.q_2 composer1 = (r2.q_2)arg1;
            ((Number)arg2).intValue();
            AttachmentCards.ExpandedImage(v0_2, v1_1, v2_1, composer1, r2.b_2.D(this.$$changed | 1), this.$$default);
            break;
         }
         case 2: {
            Function1 function1 = (Function1)this.$selected;
            d3.r_2 modifier0 = (d3.r_2)this.$modifier;
            r2.q_2 composer2 = (r2.q_2)arg1;
            ((Number)arg2).intValue();
            NotesScreensKt.ModeSelector(((DraftState)this.$rawText), function1, modifier0, composer2, r2.b_2.D(this.$$changed | 1), this.$$default);
            break;
         }
         case 3: {
            d3.r_2 v0_3 = (d3.r_2)this.$modifier;
            d3.e_2 v1_2 = (d3.e_2)this.$rawText;
            z2.c_2 v2_2 = (z2.c_2)this.$selected;
            r2.q_2 composer3 = (r2.q_2)arg1;
            ((Number)arg2).intValue();
            q1.b_2.a(v0_3, v1_2, v2_2, composer3, r2.b_2.D(this.$$changed | 1), this.$$default);
            break;
         }
         default: {
            Object obj = this.$rawText;
            t1.h0_2 modifier01 = (t1.h0_2)this.$selected;
            z2.c_2 modifier1 = (z2.c_2)this.$modifier;
            r2.q_2 composer4 = (r2.q_2)arg1;
            ((Number)arg2).intValue();
            // Here $$default, not $$changed, is given bit 0 and passed through D.
            int v3 = this.$$default | 1;
            int v4 = r2.b_2.D(v3);
            t1.y_2.b(obj, this.$$changed, modifier01, modifier1, composer4, v4);
            break;
         }
      }
      return pd.y_2.a;
   }
}
