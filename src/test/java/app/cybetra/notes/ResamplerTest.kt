package app.cybetra.notes

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Live notes and file transcription feed the recogniser 16 kHz audio through Resampler. */
class ResamplerTest {
    @Test
    fun averagesEachWindowAndCarriesPartialWindowsAcrossCalls() {
        val input = FloatArray(12) { it.toFloat() }
        val whole = Resampler(48000).resample(input)
        // Each 16 kHz sample is the mean of three 48 kHz samples.
        assertArrayEquals(floatArrayOf(1f, 4f, 7f, 10f), whole, 0f)

        val split = Resampler(48000)
        val first = split.resample(input.copyOfRange(0, 5))
        val second = split.resample(input.copyOfRange(5, 12))
        assertArrayEquals(whole, first + second, 0f)
    }

    @Test
    fun upsamplingRepeatsInputsAndSixteenKilohertzPassesThrough() {
        assertArrayEquals(floatArrayOf(1f, 1f, 2f, 2f), Resampler(8000).resample(floatArrayOf(1f, 2f)), 0f)
        val same = floatArrayOf(0.5f)
        assertSame(same, Resampler(16000).resample(same))
    }
}
