/*
 * Draws one row of a lazy list of ideas. The item index picks an idea from $ideas, and
 * AboutScreens.IdeaRow shows it with $key and a remembered click callback that hands the idea to
 * $onOpen.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IdeaListItem implements kotlin.jvm.functions.Function4 {
   public final long $key;
   public final Function1 $onOpen;
   public final ArrayList $ideas;

   public IdeaListItem(ArrayList arrayList, long j, Function1 function1) {
      this.$ideas = arrayList;
      this.$key = j;
      this.$onOpen = function1;
   }

   @Override
   public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
      androidx.compose.foundation.lazy.LazyItemScope $this$items = (androidx.compose.foundation.lazy.LazyItemScope)obj;
      int v = ((Number)obj1).intValue();
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj2;
      int v2 = ((Number)obj3).intValue();
      int v3;
      // Fills in the changed bits for the scope and the index only when the caller left them
      // unset. For example, with flags 0 and nothing changed, v3 becomes 2 | 16 = 18, and since 18
      // & 0x93 is not 146, the body runs.
      if((v2 & 6) == 0) {
         v3 = v2 | (composer.changed($this$items) ? 4 : 2);
      }
      else {
         v3 = v2;
      }
      if((v2 & 0x30) == 0) {
         v3 |= (composer.changed(v) ? 0x20 : 16);
      }
      if(!composer.shouldExecute((v3 & 0x93) != 146, v3 & 1)) {
         composer.skipToGroupEnd();
         return kotlin.Unit.INSTANCE;
      }
      // An index outside the list throws from ArrayList.get.
      Idea idea = (Idea)this.$ideas.get(v);
      composer.startReplaceGroup(1971929160);
      Function1 $onOpen = this.$onOpen;
      // The callback is rebuilt when $onOpen differs or a different Idea instance sits at this
      // index.
      boolean v7 = composer.changed($onOpen) | composer.changedInstance(idea);
      Object v8 = composer.rememberedValue();
      if(v7 || v8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         v8 = new IdeaCallback($onOpen, idea, 0);
         composer.updateRememberedValue(v8);
      }
      AboutScreens.IdeaRow(idea, this.$key, ((kotlin.jvm.functions.Function0)v8), composer, 0);
      composer.endReplaceGroup();
      return kotlin.Unit.INSTANCE;
   }
}
