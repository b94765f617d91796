package app.reaction.drag;

import app.reaction.capture.EditorPreview;

import app.cybetra.ui.PlaybackSuspendLambda;

import kotlin.jvm.functions.Function1;

import r2.b1_2;

import r2.v0_2;

/**
 * One-argument action that starts an export to the given target.
 */
public final class ExportAction extends ge.j_2 implements Function1 {
   public final re.a0_2 scope;
   public final EditorPreview preview;
   public final EditorState state;
   public final v0_2 playing;
   public final v0_2 exportProgress;
   public final v0_2 exportResult;
   public final b1_2 playTime;

   public ExportAction(re.a0_2 scope, EditorPreview preview, EditorState state, v0_2 playing, v0_2 exportProgress, v0_2 exportResult, b1_2 playTime) {
      super(1, ge.k.class, "export", "ReactionEditor$export(Lkotlinx/coroutines/CoroutineScope;Lapp/cybetra/ui/reaction/EditorPreview;Lapp/cybetra/ui/reaction/EditorState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Lapp/cybetra/ui/reaction/ExportTarget;)V", 0);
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
      ExportTarget target = (ExportTarget) value;
      ge.l_2.f(target, "p0");
      // The export work is built as a suspend lambda holding the preview, state and progress and
      // result holders, and is handed to re.c0_2.y with scope.
      PlaybackSuspendLambda job = new PlaybackSuspendLambda(this.preview, target, this.state, this.playing, this.exportProgress, this.exportResult, this.playTime, null);
      re.c0_2.y(this.scope, null, null, job, 3);
      // invoke returns straight after handing the job over, without waiting for the export.
      return pd.y_2.a;
   }
}
