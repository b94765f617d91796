// Stand-in for androidx.glance.color's day/night colour provider (androidx.glance is not served on
// Maven Central). The constructor takes the two colours packed as Longs so that decompiled Java can
// call it (the real one takes Color values, which Java can't pass).
package androidx.glance.color

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

class DayNightColorProvider(private val dayValue: Long, private val nightValue: Long) : ColorProvider {
    val day: Color get() = Color(dayValue.toULong())
    val night: Color get() = Color(nightValue.toULong())

    override fun getColor(context: Context): Color =
        if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) night else day

    override fun equals(other: Any?) = other is DayNightColorProvider && other.dayValue == dayValue && other.nightValue == nightValue

    override fun hashCode() = dayValue.hashCode() * 31 + nightValue.hashCode()

    override fun toString() = "DayNightColorProvider(day=$day, night=$night)"
}

fun ColorProvider(day: Color, night: Color): ColorProvider =
    DayNightColorProvider(day.value.toLong(), night.value.toLong())
