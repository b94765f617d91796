package app.reaction.drag;

import kotlin.jvm.functions.Function1;

/**
 * Track row showing a waveform with a volume level and a mute toggle.
 */
public final class WaveTrackItem implements TrackItem {
   public final String label;
   public final q3.f_2 icon;
   public final long waveColor;
   public final long barColor;
   public final Function1 wave;
   public final float volume;
   public final fe.a_2 onToggleMute;

   public WaveTrackItem(String label, q3.f_2 icon, long waveColor, long barColor, Function1 wave, float volume, fe.a_2 onToggleMute) {
      // icon, wave and onToggleMute are passed through the check; label is not and may be null.
      ge.l_2.f(icon, "icon");
      ge.l_2.f(wave, "wave");
      ge.l_2.f(onToggleMute, "onToggleMute");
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
   public final q3.f_2 getIcon() {
      return this.icon;
   }
}
