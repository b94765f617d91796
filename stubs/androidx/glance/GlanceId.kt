// Stand-in for androidx.glance.GlanceId (androidx.glance is not served on Maven Central).
package androidx.glance

interface GlanceId
