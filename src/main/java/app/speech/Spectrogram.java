/*
 * Turns up to 30 seconds of 16 kHz mono samples into a normalized 80 by 3000 log-mel spectrogram.
 * logMel pads the signal, slides a 400-sample Hann window in hops of 160, takes each frame's power
 * spectrum through fft, and projects it onto the lazily built mel filter bank. fft reads the
 * shared twiddle and radix tables built once in the static block. hzToMel gives the
 * frequency-to-mel scale.
 */
package app.speech;

import kotlin.collections.ArraysKt;

import app.speech.MelFilterInit;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Spectrogram {

    public static final float[] hannWindow;

    public static final double[] cosTable;

    public static final double[] sinTable;

    // radix factors of the 400-point FFT
    public static final int[] radices;

    public static final Lazy melFilters;

    static {
        float[] window = new float[400];
        for (int i = 0; i < 400; i++) {
            // Periodic Hann window: dividing by 400 rather than 399 leaves the window unpaired
            // with its last point, so hannWindow[0] is 0 and hannWindow[200] is 1.
            window[i] = (float) (0.5d - Math.cos(i * 6.283185307179586d / 400) * 0.5d);
        }
        hannWindow = window;
        double[] cos = new double[400];
        for (int i = 0; i < 400; i++) {
            // cosTable[k] and sinTable[k] hold the real and imaginary parts of exp(-2πik/400), so
            // the FFT looks up each twiddle by index.
            cos[i] = Math.cos(i * -6.283185307179586d / 400);
        }
        cosTable = cos;
        double[] sin = new double[400];
        for (int i = 0; i < 400; i++) {
            sin[i] = Math.sin(i * -6.283185307179586d / 400);
        }
        sinTable = sin;
        // 5·5·2·2·2·2 = 400; fft consumes one factor per recursion level, and n reaches 1 after
        // the sixth.
        radices = new int[]{5, 5, 2, 2, 2, 2};
        melFilters = LazyKt.lazy(new MelFilterInit(12));
    }

    public static float[] logMel(float[] samples) {
        // Input beyond 480000 samples is dropped. The signal starts at index 200, and shorter
        // input leaves the rest zero.
        int count = Math.min(samples.length, 480000);
        float[] padded = new float[480400];
        ArraysKt.copyInto(samples, padded, 200, 0, count);
        // reflect-pad 200 samples on both sides
        for (int i = 1; i < 201; i++) {
            // The mirror skips sample 0, so padded[199] gets samples[1]. The tail mirror only uses
            // real samples when the input fills all 480000; otherwise it writes zeros.
            padded[200 - i] = (i >= 0 && i < count) ? samples[i] : 0.0f;
            int mirrored = 479999 - i;
            padded[480199 + i] = (mirrored >= 0 && mirrored < count) ? samples[mirrored] : 0.0f;
        }
        float[] filters = (float[]) melFilters.getValue();
        float[] mel = new float[240000];
        double[] real = new double[400];
        double[] imag = new double[400];
        double[] frame = new double[400];
        double[] power = new double[201];
        double[] scratchReal = new double[5];
        double[] scratchImag = new double[5];
        // Frames past the signal end plus padding are zero-filled without an FFT. For example,
        // 16000 samples give (16200 / 160) + 1 = 102, so frames 0 through 102 are computed.
        int lastFrame = ((count + 200) / 160) + 1;
        for (int f = 0; f < 3000; f++) {
            if (f > lastFrame) {
                for (int m = 0; m < 80; m++) {
                    mel[(m * 3000) + f] = 0.0f;
                }
            } else {
                // The last frame starts at 2999·160 = 479840 and ends at 480240, which stays
                // inside the 480400-sample buffer.
                int offset = f * 160;
                for (int k = 0; k < 400; k++) {
                    frame[k] = padded[offset + k] * hannWindow[k];
                }
                fft(frame, 0, 1, 400, 0, real, imag, 0, scratchReal, scratchImag);
                // A real 400-point input has 201 distinct bins, 0 through 200.
                for (int k = 0; k < 201; k++) {
                    power[k] = (imag[k] * imag[k]) + (real[k] * real[k]);
                }
                for (int m = 0; m < 80; m++) {
                    int row = m * 201;
                    double sum = 0.0d;
                    for (int k = 0; k < 201; k++) {
                        sum += filters[row + k] * power[k];
                    }
                    // Output is stored band-major: band m occupies mel[m·3000] through mel[m·3000
                    // + 2999].
                    mel[(m * 3000) + f] = (float) sum;
                }
            }
        }
        float maxLog = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 240000; i++) {
            // Clamping at 1e-10 keeps log10 finite for silent bins, giving a floor of -10.
            float value = (float) Math.log10(Math.max(mel[i], 1.0E-10f));
            mel[i] = value;
            if (value > maxLog) {
                maxLog = value;
            }
        }
        // Values more than 8 below the peak are lifted to it, then everything is shifted and
        // scaled. For example, a peak of 2 gives a floor of -6, so outputs fall between -0.5 and
        // 1.5.
        float floor = maxLog - 8.0f;
        for (int i = 0; i < 240000; i++) {
            mel[i] = (Math.max(mel[i], floor) + 4.0f) / 4.0f;
        }
        return mel;
    }

    /**
     * Recursive mixed-radix FFT over 400 points.
     */
    public static void fft(double[] input, int offset, int stride, int n, int level, double[] outReal, double[] outImag, int outOffset, double[] scratchReal, double[] scratchImag) {
        // Leaf of the recursion: a single real sample is its own transform.
        if (n == 1) {
            outReal[outOffset] = input[offset];
            outImag[outOffset] = 0.0d;
            return;
        }
        int radix = radices[level];
        int sub = n / radix;
        for (int r = 0; r < radix; r++) {
            // Each sub-transform takes every radix-th sample starting at offset r and writes its
            // results into the contiguous block at outOffset + r·sub.
            fft(input, (r * stride) + offset, stride * radix, sub, level + 1, outReal, outImag, (r * sub) + outOffset, scratchReal, scratchImag);
        }
        // For the top call n is 400 and the step is 1; one level down n is 80 and the step is 5,
        // so table index q·bin·step mod 400 equals exp(-2πi·q·bin/n).
        int twiddleStep = 400 / n;
        for (int k = 0; k < sub; k++) {
            for (int r = 0; r < radix; r++) {
                int index = (r * sub) + outOffset + k;
                // The inputs are copied to scratch first because the loop below overwrites those
                // same output positions. Scratch needs room for the largest radix, 5.
                scratchReal[r] = outReal[index];
                scratchImag[r] = outImag[index];
            }
            for (int r = 0; r < radix; r++) {
                int bin = (r * sub) + k;
                double sumReal = 0.0d;
                double sumImag = 0.0d;
                for (int q = 0; q < radix; q++) {
                    int twiddle = ((q * bin) * twiddleStep) % 400;
                    double cos = cosTable[twiddle];
                    double sin = sinTable[twiddle];
                    double x = scratchReal[q];
                    double y = scratchImag[q];
                    sumReal = x * cos - y * sin + sumReal;
                    sumImag = y * cos + x * sin + sumImag;
                }
                int out = outOffset + bin;
                outReal[out] = sumReal;
                outImag[out] = sumImag;
            }
        }
    }

    /**
     * Linear at 3/200 mel per Hz below 1000 Hz (500 Hz gives 7.5), and logarithmic above with 27
     * mels per factor of 6.4. For example, 1000 Hz gives 15 and 6400 Hz gives 42.
     */
    public static double hzToMel(double hz) {
        return hz < 1000.0d ? (hz * 3.0d) / 200.0d : (27.0d / Math.log(6.4d)) * Math.log(hz / 1000.0d) + 15.0d;
    }
}
