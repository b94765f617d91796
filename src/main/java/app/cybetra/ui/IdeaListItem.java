package app.cybetra.ui;

import app.cybetra.core.Idea;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Builds one row for each index of $ideas, and every row gets the same $key.
 */
public final class IdeaListItem implements fe.e_2 {
   public final long $key;
   public final Function1 $onOpen;
   public final ArrayList $ideas;

   public IdeaListItem(ArrayList arrayList, long j, Function1 function1) {
      this.$ideas = arrayList;
      this.$key = j;
      this.$onOpen = function1;
   }

   @Override
   public final Object h(Object obj, Object obj1, Object obj2, Object obj3) {
      s1.b_2 $this$items = (s1.b_2)obj;
      int v = ((Number)obj1).intValue();
      r2.q_2 composer = (r2.q_2)obj2;
      int v2 = ((Number)obj3).intValue();
      int v3;
      // Flag bits the caller left unset are filled in: 4 or 2 for the scope, 0x20 or 16 for the
      // index. With v2=0, f false and d true, v3 = 2|32 = 34, and 34 & 0x93 = 2, which is not 146.
      if((v2 & 6) == 0) {
         v3 = v2 | (composer.f($this$items) ? 4 : 2);
      }
      else {
         v3 = v2;
      }
      if((v2 & 0x30) == 0) {
         v3 |= (composer.d(v) ? 0x20 : 16);
      }
      if(!composer.R(v3 & 1, (v3 & 0x93) != 146)) {
         composer.U();
         return pd.y_2.a;
      }
      // v must be below the list's size, or get throws IndexOutOfBoundsException.
      Idea idea = (Idea)this.$ideas.get(v);
      composer.b0(1971929160);
      Function1 $onOpen = this.$onOpen;
      boolean v7 = composer.f($onOpen) | composer.h(idea);
      Object v8 = composer.O();
      if(v7 || v8 == r2.m_2.a) {
         v8 = new IdeaCallback($onOpen, idea, 0);
         composer.m0(v8);
      }
      AboutScreens.IdeaRow(idea, this.$key, ((fe.a_2)v8), composer, 0);
      composer.p(false);
      return pd.y_2.a;
   }
}
