/*
 * A track entry for a waveform row. It meets TrackItem by returning its stored label and icon. Two
 * colours, a wave function, a volume and a mute-toggle callback are exposed as public final
 * fields.
 */
package app.reaction.drag;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WaveTrackItem implements TrackItem {
   public final String label;
   public final ImageVector icon;
   public final long waveColor;
   public final long barColor;
   public final Function1 wave;
   public final float volume;
   public final Function0 onToggleMute;

   public WaveTrackItem(String label, ImageVector icon, long waveColor, long barColor, Function1 wave, float volume, Function0 onToggleMute) {
      // The icon, wave and onToggleMute must be non-null, but label may be null. Volume is stored
      // as given, with no range check.
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(wave, "wave");
      Intrinsics.checkNotNullParameter(onToggleMute, "onToggleMute");
      this.label = label;
      this.icon = icon;
      this.waveColor = waveColor;
      this.barColor = barColor;
      this.wave = wave;
      this.volume = volume;
      this.onToggleMute = onToggleMute;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final ImageVector getIcon() {
      return this.icon;
   }
}
