/*
 * A function reference that starts an export for a chosen ExportOption. It captures a coroutine
 * scope, the playback, the editor state and the playing, progress, result and play-time states.
 * Each call builds an ExportJob from those values and the option, launches it in the scope, and
 * returns at once without waiting for the job.
 */
package app.reaction.drag;

import app.reaction.capture.ReactionPlayback;

import ui.ExportOption;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;



public final class ExportAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public final kotlinx.coroutines.CoroutineScope scope;
   public final ReactionPlayback preview;
   public final EditorState state;
   public final MutableState playing;
   public final MutableState exportProgress;
   public final MutableState exportResult;
   public final androidx.compose.runtime.MutableLongState playTime;

   public ExportAction(kotlinx.coroutines.CoroutineScope scope, ReactionPlayback preview, EditorState state, MutableState playing, MutableState exportProgress, MutableState exportResult, androidx.compose.runtime.MutableLongState playTime) {
      // The arity and the name and signature strings only describe the reference for equality and
      // its text form; invoke never reads them.
      super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "export", "ReactionEditor$export(Lkotlinx/coroutines/CoroutineScope;Lapp/cybetra/ui/reaction/EditorPreview;Lapp/cybetra/ui/reaction/EditorState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Lapp/cybetra/ui/reaction/ExportTarget;)V", 0);
      this.scope = scope;
      this.preview = preview;
      this.state = state;
      this.playing = playing;
      this.exportProgress = exportProgress;
      this.exportResult = exportResult;
      this.playTime = playTime;
   }

   @Override
   public final Object invoke(Object value) {
      ExportOption target = (ExportOption) value;
      // A null option throws here, before any coroutine is launched.
      Intrinsics.checkNotNullParameter(target, "p0");
      ExportJob job = new ExportJob(this.preview, target, this.state, this.playing, this.exportProgress, this.exportResult, this.playTime, null);
      // Default start schedules the job right away in the scope's context; cancelling the scope
      // also cancels the export.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
      return Unit.INSTANCE;
   }
}
