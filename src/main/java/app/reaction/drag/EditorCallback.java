package app.reaction.drag;

/**
 * Keeps the toolbar's flags and callbacks so the toolbar can be drawn later with only a composer
 * supplied.
 */
public final class EditorCallback implements fe.d_2 {
   public final boolean $isPlaying;
   public final boolean $isLoading;
   public final boolean $enabled;
   public final fe.a_2 $onPlay;
   public final fe.a_2 $onPause;
   public final fe.a_2 $onSeek;
   public final fe.a_2 $onExport;
   public final fe.a_2 $onClose;

   public EditorCallback(boolean isPlaying, boolean isLoading, boolean enabled, fe.a_2 onPlay, fe.a_2 onPause, fe.a_2 onSeek, fe.a_2 onExport, fe.a_2 onClose, int flags) {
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
   public final Object f(Object first, Object second) {
      r2.q_2 composer = (r2.q_2) first;
      // Every call passes the same fixed value to EditToolbar, whatever arguments arrive; the
      // second argument is never read.
      int changed = r2.b_2.D(221185);
      ReactionComposables.EditToolbar(this.$isPlaying, this.$isLoading, this.$enabled, this.$onPlay, this.$onPause, this.$onSeek, this.$onExport, this.$onClose, composer, changed);
      return pd.y_2.a;
   }
}
