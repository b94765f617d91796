package app.cybetra.ui;

import app.ads.IdeaRepository;
import app.cybetra.notes.NotesController;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 draws NotesScreen and any other kind draws EmptyNotesContent, both with the same four
 * captured values.
 */
public final class PageComposable implements kotlin.jvm.functions.Function2 {

   public final kotlin.jvm.functions.Function0 $onAction;
   public final NotesController $state;
   public final Function1 $onSelect;
   public final int $kind;
   public final IdeaRepository $repository;

   public PageComposable(NotesController aboutRoute, IdeaRepository function2, kotlin.jvm.functions.Function0 unit, Function1 coverImageUrl, int n, int n2) {
      this.$kind = n2;
      this.$state = aboutRoute;
      this.$repository = function2;
      this.$onAction = unit;
      this.$onSelect = coverImageUrl;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
      ((Number)arg2).intValue();
      int v0 = 1;
      // The flags are always D(1); the caller's flags are not kept.
      int v1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(v0);
      switch(this.$kind) {
         case 0: {
            NotesScreensKt.NotesScreen(this.$state, this.$repository, this.$onAction, this.$onSelect, composer, v1);
            break;
         }
         default: {
            NotesScreensKt.SetupScreen(this.$state, this.$repository, this.$onAction, this.$onSelect, composer, v1);
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
