/*
 * Checks TimestampParser's two functions without Android. parseTimestamp turns an ISO-8601 string
 * into epoch milliseconds, or returns null for anything else. formatRelativeTime turns two
 * millisecond times into a short label.
 */
package app.ads

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Thread messages and cards carry ISO-8601 times; the lists show them as "time ago". */
class TimestampParserTest {
    @Test
    fun parsesZonesAndFractions() {
        assertEquals(1767323045000L, TimestampParser.parseTimestamp("2026-01-02T03:04:05Z"))
        // Surrounding spaces are trimmed, and ".5" reads as 500 ms. With no zone, the time parses
        // to the same base instant as the "Z" form above.
        assertEquals(1767323045500L, TimestampParser.parseTimestamp(" 2026-01-02T03:04:05.5 "))
        // +05:30 is 5.5 hours ahead of UTC, so the instant is earlier.
        assertEquals(1767323045123L - 19800000L, TimestampParser.parseTimestamp("2026-01-02T03:04:05.123456+05:30"))
        // A leap day parses.
        assertEquals(951782400000L, TimestampParser.parseTimestamp("2000-02-29T00:00:00Z"))
    }

    @Test
    fun rejectsOtherShapes() {
        assertNull(TimestampParser.parseTimestamp(null))
        assertNull(TimestampParser.parseTimestamp("2026-01-02"))
        // Text after a valid time makes the whole string fail, so the time must be all there is.
        assertNull(TimestampParser.parseTimestamp("2026-01-02T03:04:05Z later"))
    }

    @Test
    fun relativeTimeTruncatesToTheLargestUnit() {
        // When the first time is 10 s after the second, the label is still "now".
        assertEquals("now", TimestampParser.formatRelativeTime(10_000L, 0L))
        // 5,400,000 ms is 1.5 hours, which truncates to "1h".
        assertEquals("1h", TimestampParser.formatRelativeTime(0L, 5_400_000L))
        assertEquals("52w", TimestampParser.formatRelativeTime(0L, 364L * 86_400_000L))
        // 364 days still shows weeks (52w); 365 days is the first to show years.
        assertEquals("1y", TimestampParser.formatRelativeTime(0L, 365L * 86_400_000L))
    }
}
