/*
 * Frame length as constants: 1600 samples, which at 16000 samples per second is 0.1 seconds.
 */
package app.cybetra.notes;

import kotlin.math.MathKt;

public abstract class FrameConstants {
	public static final int frameSamples;
	public static final double frameSeconds;
	
	static {
		frameSamples = MathKt.roundToInt(1600.0);
		frameSeconds = (double)frameSamples / 16000;
	}
}
