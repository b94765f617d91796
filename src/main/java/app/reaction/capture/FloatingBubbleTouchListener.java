/*
 * Drives a floating bubble window: dragging moves it while keeping it fully on screen, a tap
 * switches it between two scales, and holding still past the system long-press timeout lets a
 * posted task run. The press position, start position and the moved and long-pressed flags live in
 * refs shared with the code that built this listener. The long-pressed flag is cleared on press
 * but never set true here; it is only read on release to suppress the tap. A resize by tap keeps
 * the bubble's centre and then restyles it through ReactionService.applyBubbleStyle.
 */
package app.reaction.capture;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.cybetra.android.reaction.ReactionService;

import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;

public final class FloatingBubbleTouchListener implements View.OnTouchListener {
   public final kotlin.jvm.internal.Ref.FloatRef $downX;
   public final kotlin.jvm.internal.Ref.FloatRef $downY;
   public final kotlin.jvm.internal.Ref.IntRef $startParamX;
   public final WindowManager.LayoutParams $params;
   public final kotlin.jvm.internal.Ref.IntRef $startParamY;
   public final kotlin.jvm.internal.Ref.BooleanRef $moved;
   public final kotlin.jvm.internal.Ref.BooleanRef $longPressed;
   public final Handler $handler;
   public final Runnable $longPressTask;
   public final int $touchSlop;
   public final DisplayMetrics $metrics;
   public final WindowManager $wm;
   public final FrameLayout $container;
   public final ReactionService $service;
   public final GradientDrawable $bg;
   public final androidx.camera.view.PreviewView $anchor;

   public FloatingBubbleTouchListener(kotlin.jvm.internal.Ref.FloatRef var1, kotlin.jvm.internal.Ref.FloatRef var2, kotlin.jvm.internal.Ref.IntRef var3, WindowManager.LayoutParams var4, kotlin.jvm.internal.Ref.IntRef var5, kotlin.jvm.internal.Ref.BooleanRef var6, kotlin.jvm.internal.Ref.BooleanRef var7, Handler var8, Runnable var9, int var10, DisplayMetrics var11, WindowManager var12, FrameLayout var13, ReactionService var14, GradientDrawable var15, androidx.camera.view.PreviewView var16) {
      this.$downX = var1;
      this.$downY = var2;
      this.$startParamX = var3;
      this.$params = var4;
      this.$startParamY = var5;
      this.$moved = var6;
      this.$longPressed = var7;
      this.$handler = var8;
      this.$longPressTask = var9;
      this.$touchSlop = var10;
      this.$metrics = var11;
      this.$wm = var12;
      this.$container = var13;
      this.$service = var14;
      this.$bg = var15;
      this.$anchor = var16;
   }

   /**
    * 浮动气泡的触屏操作：拖动移动气泡；单击在两种尺寸之间切换；按住超过长按时间时执行长按任务。
    */
   @Override
   public final boolean onTouch(View var1, MotionEvent var2) {
      switch (var2.getActionMasked()) {
         case 0:
            this.$downX.element = var2.getRawX();
            this.$downY.element = var2.getRawY();
            this.$startParamX.element = this.$params.x;
            this.$startParamY.element = this.$params.y;
            // Both flags start false on every press, so a previous gesture cannot affect this
            // one's tap test.
            this.$moved.element = false;
            this.$longPressed.element = false;
            // The task is posted for the system long-press timeout and removed on release, on
            // cancel, or once the finger leaves the touch slop, so it runs only for a still hold.
            this.$handler.postDelayed(this.$longPressTask, ViewConfiguration.getLongPressTimeout());
            break;
         case 1:
         case 3:
            this.$handler.removeCallbacks(this.$longPressTask);
            // Cancel (3) removes the pending task but never resizes. A resize needs a real up (1)
            // with no drag and no long press.
            if (!this.$moved.element && !this.$longPressed.element && var2.getActionMasked() == 1) {
               // The old width is kept before resizing and is used as the old size on both axes
               // when re-centring.
               int var4 = this.$params.width;
               ReactionService var6 = this.$service;
               // Scales below 0.35 grow to 0.42 and all others shrink to 0.28, so once set by a
               // tap the scale alternates between these two.
               var6.bubbleScale = var6.bubbleScale < 0.35 ? 0.42 : 0.28;
               this.$params.width = ReactionService.bubbleSize(this.$metrics, var6);
               this.$params.height = ReactionService.bubbleSize(this.$metrics, var6);
               // 以原中心为基准重新定位
               int var7 = this.$params.width;
               // Shifting by half the size change keeps the centre. For example, old 200, new 120
               // and x 50 give 50 + 40 = 90, then clamped to 0..widthPixels-120.
               this.$params.x = RangesKt.coerceIn((var4 - var7) / 2 + this.$params.x, 0, this.$metrics.widthPixels - var7);
               int var8 = this.$params.height;
               this.$params.y = RangesKt.coerceIn((var4 - var8) / 2 + this.$params.y, 0, this.$metrics.heightPixels - var8);
               this.$wm.updateViewLayout(this.$container, this.$params);
               // The background and preview are restyled only after the window params hold the new
               // size.
               ReactionService.applyBubbleStyle(this.$bg, var6, this.$anchor, this.$container, this.$metrics);
            }
            break;
         case 2:
            if (!this.$moved.element) {
               float var3 = this.$touchSlop;
               // Travel beyond the touch slop on either axis, in raw pixels, starts a drag and
               // cancels the long press. moved then stays true until the next press.
               if (Math.abs(var2.getRawX() - this.$downX.element) > var3 || Math.abs(var2.getRawY() - this.$downY.element) > var3) {
                  this.$moved.element = true;
                  this.$handler.removeCallbacks(this.$longPressTask);
               }
            }

            if (this.$moved.element) {
               WindowManager.LayoutParams var10 = this.$params;
               // Same start-plus-travel arithmetic as the press setup. For example, with
               // widthPixels 1080 and width 120, x stays within 0..960 so the bubble never leaves
               // the screen.
               var10.x = RangesKt.coerceIn(MathKt.roundToInt(var2.getRawX() - this.$downX.element + (float)this.$startParamX.element), 0, this.$metrics.widthPixels - var10.width);
               var10.y = RangesKt.coerceIn(MathKt.roundToInt(var2.getRawY() - this.$downY.element + (float)this.$startParamY.element), 0, this.$metrics.heightPixels - var10.height);
               this.$wm.updateViewLayout(this.$container, var10);
            }
            break;
      }

      // Consuming every event, including the down, keeps the rest of the gesture coming to this
      // listener.
      return true;
   }
}
