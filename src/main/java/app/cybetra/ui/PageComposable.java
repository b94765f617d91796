/*
 * Turns a notes screen call into a (Composer, Int) function so it can be handed on as composable
 * content. invoke passes the captured controller, repository and both callbacks to the chosen
 * screen in constructor order.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import app.cybetra.notes.NotesController;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 draws NotesScreen and any other kind draws SetupScreen, both with the same four captured
 * values.
 */
public final class PageComposable implements kotlin.jvm.functions.Function2 {

   /**
    * $onBack and $onSaved are forwarded unchanged; this class never calls them itself.
    */
   public final kotlin.jvm.functions.Function0 $onBack;
   public final NotesController $notes;
   public final Function1 $onSaved;
   public final int $kind;
   public final IdeaRepository $ideas;

   public PageComposable(NotesController notes, IdeaRepository ideas, kotlin.jvm.functions.Function0 onBack, Function1 onSaved, int changed, int kind) {
      this.$kind = kind;
      this.$notes = notes;
      this.$ideas = ideas;
      this.$onBack = onBack;
      this.$onSaved = onSaved;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
      ((Number)arg2).intValue();
      // The flags are always updateChangedFlags(1); the caller's flags are not kept.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      switch(this.$kind) {
         case 0: {
            NotesScreensKt.NotesScreen(this.$notes, this.$ideas, this.$onBack, this.$onSaved, composer, flags);
            break;
         }
         default: {
            NotesScreensKt.SetupScreen(this.$notes, this.$ideas, this.$onBack, this.$onSaved, composer, flags);
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
