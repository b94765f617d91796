/*
 * Value holder for one selectable camera: an id, a display label and the CameraX info it came
 * from, with equality, hashing and a readable string built over all three fields. Two choices are
 * equal only when id, label and info all match.
 */
package app.reaction.capture;

import androidx.camera.core.CameraInfo;
import kotlin.jvm.internal.Intrinsics;
import app.geometry.CommonUtils;
import java.lang.StringBuilder;

/** One Reaction camera source. */
public final class CameraChoice {
  public final String cameraId;
  public final String label;

  public final CameraInfo info;

  public CameraChoice(String cameraId, String label, CameraInfo info) {
    // Only label is checked for null; cameraId and info may be null, and equals and hashCode
    // tolerate that.
    Intrinsics.checkNotNullParameter(label, "label");
    this.cameraId = cameraId;
    this.label = label;
    this.info = info;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CameraChoice)) return false;

    CameraChoice castOther = (CameraChoice) other;
    if (!Intrinsics.areEqual(cameraId, castOther.cameraId)) return false;
    if (!Intrinsics.areEqual(label, castOther.label)) return false;
    if (!Intrinsics.areEqual(info, castOther.info)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal choices hash alike; a null info
    // or cameraId hashes as 0.
    return (info == null ? 0 : info.hashCode())
        + CommonUtils.hashCombineString(label, (cameraId == null ? 0 : cameraId.hashCode()) * 31, 31);
  }

  @Override
  public String toString() {
    // Yields text such as "CameraChoice(id=1, label=Front, info=...)".
    return new StringBuilder("CameraChoice(id=").append(cameraId).append(", label=").append(label).append(", info=")
        .append(info)
        .append(")")
        .toString();
  }
}
