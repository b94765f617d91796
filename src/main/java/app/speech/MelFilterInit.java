package app.speech;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initialiser of {@link Spectrogram}'s mel filter bank, moved out of the merged lambda
 * app.cybetra.notes.LazyInit (its case 12) so that the speech code builds on its own.
 */
public final class MelFilterInit
implements Function0
{
	public final int index;

	public MelFilterInit(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke() {
		// Triangular mel filterbank: 80 filters over 201 frequency bins up to 8 kHz
		double hzMin = Spectrogram.hzToMel(0.0);
		double hzMax = Spectrogram.hzToMel(8000.0);
		// 80 triangular filters need 82 edges, because each filter spans three consecutive
		// edges.
		double[] bounds = new double[82];
		for(int i = 0; i < 82; ++i) {
			double mel = hzMin + (double)i * (hzMax - hzMin) / 81.0;
			// Converts mel back to Hz: linear below 15 mel, so 15 mel is 1000 Hz, and
			// logarithmic above.
			double hz = mel < 15.0 ? mel * 200.0 / 3.0 : 1000.0 * Math.exp((Math.log(6.4) / 27.0) * (mel - 15.0));
			bounds[i] = hz;
		}
		// Row-major layout, one row per filter: filter b, bin d sits at b * 201 + d.
		float[] bank = new float[201 * 80];
		for(int band = 0; band < 80; ++band) {
			// This scale gives every triangle the same area whatever its width in Hz.
			double denorm = 2.0 / (bounds[band + 2] - bounds[band]);
			for(int d = 0; d < 201; ++d) {
				// 201 bins from 0 to 8000 Hz, 40 Hz apart.
				double freq = (double)d * 8000.0 / 200.0;
				double left = (freq - bounds[band]) / (bounds[band + 1] - bounds[band]);
				double right = (bounds[band + 2] - freq) / (bounds[band + 2] - bounds[band + 1]);
				double value = Math.max(0.0, Math.min(left, right));
				bank[band * 201 + d] = (float)(denorm * value);
			}
		}
		return bank;
	}
}
