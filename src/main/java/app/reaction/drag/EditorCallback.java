/*
 * A composable lambda that draws the editor top bar from values captured at construction. When
 * invoked with a Composer, it forwards three flags and five callbacks to
 * ReactionComposables.TopBar and returns Unit.
 */
package app.reaction.drag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditorCallback implements Function2 {
   /**
    * All captured fields are final, so a different playing, loading or enabled value means
    * building a new instance.
    */
   public final boolean $isPlaying;
   public final boolean $isLoading;
   public final boolean $enabled;
   public final Function0 $onPlay;
   public final Function0 $onPause;
   public final Function0 $onSeek;
   public final Function0 $onExport;
   public final Function0 $onClose;

   public EditorCallback(boolean isPlaying, boolean isLoading, boolean enabled, Function0 onPlay, Function0 onPause, Function0 onSeek, Function0 onExport, Function0 onClose, int flags) {
      this.$isPlaying = isPlaying;
      this.$isLoading = isLoading;
      this.$enabled = enabled;
      this.$onPlay = onPlay;
      this.$onPause = onPause;
      this.$onSeek = onSeek;
      this.$onExport = onExport;
      this.$onClose = onClose;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument must be a Composer; any other type fails this cast.
      Composer composer = (Composer) first;
      // Every call passes the same fixed value to TopBar, whatever arguments arrive; the
      // second argument is never read.
      int changed = RecomposeScopeImplKt.updateChangedFlags(221185);
      ReactionComposables.TopBar(this.$isPlaying, this.$isLoading, this.$enabled, this.$onPlay, this.$onPause, this.$onSeek, this.$onExport, this.$onClose, composer, changed);
      return Unit.INSTANCE;
   }
}
