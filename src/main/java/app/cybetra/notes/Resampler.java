/*
 * Converts audio chunks at inputRate to 16000 samples per second, making each output sample the
 * mean of its input window. Each resample call prepends the pending tail, emits every output whose
 * window is complete, then keeps the unused remainder; consumedSamples and outputIndex hold
 * absolute positions, so chunks must arrive in order.
 */
package app.cybetra.notes;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Arrays;

public final class Resampler {
	public final double ratio;
	public long consumedSamples;
	public long outputIndex;
	public float[] pending;
	public final int inputRate;
	
	public Resampler(int inputRate) {
		this.inputRate = inputRate;
		// Input samples per output sample, for example 48000 gives 3.0.
		this.ratio = (double)inputRate / 16000;
		this.pending = new float[0];
	}
	
	public final float[] resample(float[] input) {
		if(inputRate == 16000)
			return input;
		
		// Input left over from the previous call goes in front of the new samples
		float[] samples;
		float[] working = pending;
		if(working.length != 0) {
			samples = Arrays.copyOf(working, working.length + input.length);
			System.arraycopy(input, 0, samples, working.length, input.length);
		} else {
			samples = input;
		}
		
		long available = (long)samples.length + consumedSamples;
		ArrayList<Float> out = new ArrayList<Float>((int)(input.length / ratio + 2));
		
		// Each output sample is the mean of the input samples its window covers
		while(true) {
			// An output whose window would run past the samples held so far waits for the next
			// call.
			if(!((double)(outputIndex + 1L) * ratio <= available))
				break;
			
			long start = (long)Math.floor((double)outputIndex * ratio);
			// At least one sample, so at 8000 (ratio 0.5) outputs 0 and 1 both use sample 0.
			long endExclusive = Math.max(start + 1L, (long)Math.floor((double)(outputIndex + 1L) * ratio));
			
			float sum = 0.0F;
			for(long posIndex = start; posIndex < endExclusive; ++posIndex) {
				sum += samples[(int)(posIndex - consumedSamples)];
			}
			
			out.add(Float.valueOf(sum / (float)(endExclusive - start)));
			++outputIndex;
		}
		
		// Drops input before the next window start: at 48000, after two outputs it keeps from
		// absolute sample 6.
		int keepFrom = RangesKt.coerceIn((int)((long)Math.floor((double)outputIndex * ratio) - consumedSamples), 0, samples.length);
		pending = Arrays.copyOfRange(samples, keepFrom, samples.length);
		consumedSamples += keepFrom;
		
		float[] result = new float[out.size()];
		for(int i = 0; i < out.size(); ++i) {
			result[i] = out.get(i).floatValue();
		}
		
		return result;
	}
}
