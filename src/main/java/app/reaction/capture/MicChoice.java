/*
 * Value holder for one selectable microphone: the audio device id, a display label and the
 * AudioDeviceInfo, with equality, hashing and a string form over all three fields.
 */
package app.reaction.capture;

import android.media.AudioDeviceInfo;

import kotlin.jvm.internal.Intrinsics;
import app.geometry.CommonUtils;

/** One microphone source. */
public final class MicChoice {
  public final String label;

  public final AudioDeviceInfo device;
  public final int id;

  public MicChoice(int id, String label, AudioDeviceInfo device) {
    // Label must be non-null; device may be null, which equals and hashCode handle.
    Intrinsics.checkNotNullParameter(label, "label");
    this.id = id;
    this.label = label;
    this.device = device;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MicChoice)) return false;

    MicChoice castOther = (MicChoice) other;
    // Ids are compared first as plain ints, so differing ids return false before the label and
    // device checks.
    if (this.id != castOther.id) return false;
    if (!Intrinsics.areEqual(this.label, castOther.label)) return false;
    if (!Intrinsics.areEqual(this.device, castOther.device)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Covers the same fields as equals; a null device hashes to 0.
    return (this.device == null ? 0 : this.device.hashCode())
        + CommonUtils.hashCombineString(this.label, Integer.hashCode(this.id) * 31, 31);
  }

  @Override
  public String toString() {
    return "MicChoice(id=" + this.id + ", label=" + this.label + ", device=" + this.device + ")";
  }
}
