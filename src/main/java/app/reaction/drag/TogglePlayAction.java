package app.reaction.drag;

import app.reaction.capture.EditorPreview;

import app.cybetra.core.reaction.Reaction;

import r2.b1_2;

import r2.v0_2;

/**
 * Zero-argument action that toggles the reaction's playback in the preview, updating the playing
 * flag and play time holders.
 */
public final class TogglePlayAction extends ge.j_2 implements fe.a_2 {
   public final int kind;
   public final Reaction reaction;
   public final EditorPreview preview;
   public final v0_2 playing;
   public final b1_2 playTime;

   public TogglePlayAction(Reaction reaction, EditorPreview preview, v0_2 playing, b1_2 playTime, int kind) {
      super(0, ge.k.class, "togglePlay", "ReactionEditor$togglePlay(Lapp/cybetra/core/reaction/Reaction;Lapp/cybetra/ui/reaction/EditorPreview;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;)V", 0);
      this.kind = kind;
      this.reaction = reaction;
      this.preview = preview;
      this.playing = playing;
      this.playTime = playTime;
   }

   @Override
   public final Object b() {
      // Both branches make the same call, so kind has no effect on behaviour; any value runs
      // togglePlayback.
      switch (this.kind) {
         case 0: {
            v0_2 playing = this.playing;
            b1_2 playTime = this.playTime;
            ReactionComposables.togglePlayback(this.reaction, this.preview, playing, playTime);
            return pd.y_2.a;
         }
         default: {
            v0_2 playing = this.playing;
            b1_2 playTime = this.playTime;
            ReactionComposables.togglePlayback(this.reaction, this.preview, playing, playTime);
            return pd.y_2.a;
         }
      }
   }
}
