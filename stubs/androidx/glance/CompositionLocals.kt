// Stand-in for androidx.glance's composition locals (androidx.glance is not served on Maven
// Central). The stand-in's GlanceAppWidget provides them around the widget's content.
// @JvmField lets decompiled Java read them as fields.
package androidx.glance

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.DpSize

@JvmField
val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { error("No default context") }

@JvmField
val LocalSize: ProvidableCompositionLocal<DpSize> = staticCompositionLocalOf { error("No default size") }

@JvmField
val LocalGlanceId: ProvidableCompositionLocal<GlanceId> = staticCompositionLocalOf { error("No default glance id") }
