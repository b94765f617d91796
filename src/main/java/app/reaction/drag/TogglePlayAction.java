/*
 * A zero-argument function reference that toggles playback. Each call passes the captured
 * reaction, playback, playing state and play-time state to ReactionComposables.togglePlayback.
 */
package app.reaction.drag;

import app.reaction.capture.ReactionPlayback;

import app.cybetra.core.reaction.Reaction;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;



public final class TogglePlayAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
   public final int kind;
   public final Reaction reaction;
   public final ReactionPlayback preview;
   public final MutableState playing;
   public final androidx.compose.runtime.MutableLongState playTime;

   public TogglePlayAction(Reaction reaction, ReactionPlayback preview, MutableState playing, androidx.compose.runtime.MutableLongState playTime, int kind) {
      // Arity 0 matches Function0, and the name and signature strings only describe the reference.
      super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "togglePlay", "ReactionEditor$togglePlay(Lapp/cybetra/core/reaction/Reaction;Lapp/cybetra/ui/reaction/EditorPreview;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;)V", 0);
      this.kind = kind;
      this.reaction = reaction;
      this.preview = preview;
      this.playing = playing;
      this.playTime = playTime;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            MutableState playing = this.playing;
            androidx.compose.runtime.MutableLongState playTime = this.playTime;
            // The state objects themselves are passed, so togglePlayback works on the same
            // instances the editor holds.
            ReactionComposables.togglePlayback(this.reaction, this.preview, playing, playTime);
            return Unit.INSTANCE;
         }
         default: {
            MutableState playing = this.playing;
            androidx.compose.runtime.MutableLongState playTime = this.playTime;
            ReactionComposables.togglePlayback(this.reaction, this.preview, playing, playTime);
            return Unit.INSTANCE;
         }
      }
   }
}
