/*
 * Supplies a rounded-rectangle outline covering the whole view, with the corner radius read from
 * the service's current camera shape each time the outline is computed. The shape field only
 * selects a switch branch; both branches compute the same outline.
 */
package app.reaction.capture;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.cybetra.android.reaction.ReactionService;
import eb.ReactionShape;
import kotlin.jvm.internal.Intrinsics;

/** Rounded-rectangle outline for overlay views. */
public final class ReactionOutlineProvider extends ViewOutlineProvider {

  public final int shape;
  public final ReactionService service;

  public ReactionOutlineProvider(ReactionService service, int shape) {
    super();
    this.shape = shape;
    this.service = service;
  }

  /** Corner radius is a fraction of the view width: half for a circle, 12% otherwise. */
  @Override
  public void getOutline(View v, Outline outline) {
    switch (shape) {
      case 0:
        {
          Intrinsics.checkNotNullParameter(v, "v");
          Intrinsics.checkNotNullParameter(outline, "outline");
          // Radius scales with width only, so a circle needs a square view: for a 200 px wide view
          // the radius is 100 px as a circle and 24 px otherwise.
          float width = v.getWidth();
          outline.setRoundRect(
              0,
              0,
              v.getWidth(),
              v.getHeight(),
              (service.cameraShape == ReactionShape.Circle ? 0.5f : 0.12f) * width);
          return;
        }
      default:
        {
          Intrinsics.checkNotNullParameter(v, "v");
          Intrinsics.checkNotNullParameter(outline, "outline");
          float width = v.getWidth();
          outline.setRoundRect(
              0,
              0,
              v.getWidth(),
              v.getHeight(),
              (service.cameraShape == ReactionShape.Circle ? 0.5f : 0.12f) * width);
          return;
        }
    }
  }
}
