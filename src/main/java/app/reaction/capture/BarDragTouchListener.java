/*
 * Lets the user drag an overlay bar up and down, and treats a short press-and-release as a tap
 * that shows or hides the service's panel. On press, the raw pointer y and the window's current y
 * go into the shared refs. Each move sets the window y to that start y plus the finger's travel
 * and hands the new params to the window manager. The release compares its y with the press y to
 * tell a tap from a drag.
 */
package app.reaction.capture;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.cybetra.android.reaction.ReactionService;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;

public final class BarDragTouchListener implements View.OnTouchListener {
   public final kotlin.jvm.internal.Ref.FloatRef $downY;
   public final kotlin.jvm.internal.Ref.IntRef $startParamY;
   public final WindowManager.LayoutParams $params;
   public final WindowManager $wm;
   public final LinearLayout $layout;
   public final ReactionService $service;

   public BarDragTouchListener(kotlin.jvm.internal.Ref.FloatRef downY, kotlin.jvm.internal.Ref.IntRef startParamY, WindowManager.LayoutParams params, WindowManager wm, LinearLayout layout, ReactionService service) {
      this.$downY = downY;
      this.$startParamY = startParamY;
      this.$params = params;
      this.$wm = wm;
      this.$layout = layout;
      this.$service = service;
   }

   /**
    * 拖动工具栏垂直移动；轻按时切换面板的可见性。
    */
   @Override
   public final boolean onTouch(View var1, MotionEvent var2) {
      switch (var2.getActionMasked()) {
         case 0:
            this.$downY.element = var2.getRawY();
            this.$startParamY.element = this.$params.y;
            break;
         case 1:
            // A release within 6 dp of the press point counts as a tap. For example, a 4 dp wobble
            // toggles the panel, while a 20 dp drag only moves the bar.
            if (Math.abs(var2.getRawY() - this.$downY.element) < this.$service.dpToPx(6)) {
               View var3 = (View) CollectionsKt.firstOrNull(this.$service.panelViews);
               // Visibility 0 is View.VISIBLE, so the panel is hidden only when its first view is
               // showing. An empty panel list or a hidden first view leads to showPanel.
               if (var3 != null && var3.getVisibility() == 0) {
                  this.$service.hidePanel();
               } else {
                  this.$service.showPanel();
               }
            }
            break;
         case 2:
            // For example, a press at rawY 500 with y 300 followed by a move to rawY 420 gives
            // 220. Only the top is clamped, so a drag above the screen edge stops at 0.
            int var4 = MathKt.roundToInt(var2.getRawY() - this.$downY.element + (float)this.$startParamY.element);
            this.$params.y = var4 < 0 ? 0 : var4;
            this.$wm.updateViewLayout(this.$layout, this.$params);
            break;
         case 3:
      }

      // Returning true for every action, including the ignored cancel, keeps the later move and up
      // events of the gesture arriving here.
      return true;
   }
}
