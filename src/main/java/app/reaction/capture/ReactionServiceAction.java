/*
 * A no-argument callback that runs one service operation chosen by action and always returns Unit.
 */
package app.reaction.capture;

import app.cybetra.android.reaction.ReactionService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按 action 对服务执行操作：0 隐藏面板，1 显示面板，其他停止捕获。
 */
public final class ReactionServiceAction implements Function0 {
   public final int action;
   public final ReactionService service;

   public ReactionServiceAction(ReactionService service, int action) {
      this.action = action;
      this.service = service;
   }

   @Override
   public final Object invoke() {
      int mode = this.action;
      Unit unit = Unit.INSTANCE;
      ReactionService reactionService = this.service;
      switch (mode) {
         case 0:
            reactionService.hidePanel();
            return unit;
         case 1:
            // Only this branch sets panelRequested, and it does so before showPanel. The hide
            // branch leaves the flag as it is.
            reactionService.panelRequested = true;
            reactionService.showPanel();
            return unit;
         // Any value other than 0 and 1, negatives included, stops the capture.
         default:
            reactionService.stopCapture();
            return unit;
      }
   }
}
