/*
 * A function reference that seeks playback. Given a position, it passes the captured reaction,
 * playback and seekTime state, together with that position, to ReactionComposables.seek.
 */
package app.reaction.drag;

import app.reaction.capture.ReactionPlayback;

import app.cybetra.core.reaction.Reaction;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;


public final class SeekAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public final Reaction reaction;
   public final ReactionPlayback preview;
   public final androidx.compose.runtime.MutableLongState seekTime;

   public SeekAction(Reaction reaction, ReactionPlayback preview, androidx.compose.runtime.MutableLongState seekTime) {
      // The arity and the name strings only describe the reference; invoke does not read them.
      super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "seek", "ReactionEditor$seek(Lapp/cybetra/core/reaction/Reaction;Lapp/cybetra/ui/reaction/EditorPreview;Landroidx/compose/runtime/MutableLongState;J)V", 0);
      this.reaction = reaction;
      this.preview = preview;
      this.seekTime = seekTime;
   }

   @Override
   public final Object invoke(Object value) {
      // Any Number is accepted and read as a long, so Integer and Long positions both work; a null
      // fails here.
      long position = ((Number) value).longValue();
      ReactionPlayback preview = this.preview;
      androidx.compose.runtime.MutableLongState seekTime = this.seekTime;
      ReactionComposables.seek(this.reaction, preview, seekTime, position);
      return Unit.INSTANCE;
   }
}
