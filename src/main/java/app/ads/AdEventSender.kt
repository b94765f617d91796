package app.ads

import app.fileio.CybetraApi
import app.http.StringHolder
import app.cybetra.api.AdEventDto
import app.cybetra.core.AppAd

internal class AdEventSender(private val api: CybetraApi, private val ad: AppAd) {
    suspend fun sendImpression() {
        // Every failure is swallowed, so a lost event never reaches the caller.
        try {
            api.post<AdEventDto, Any>(
                StringHolder.POST,
                "/api/v1/ads/event",
                null,
                AdEventDto(ad.id, ad.placement, "impression"),
            )
        } catch (_: Throwable) {
        }
    }

    /**
     * This uses the same endpoint and payload as sendImpression; only the event type differs.
     */
    suspend fun sendClick() {
        try {
            api.post<AdEventDto, Any>(
                StringHolder.POST,
                "/api/v1/ads/event",
                null,
                AdEventDto(ad.id, ad.placement, "click"),
            )
        } catch (_: Throwable) {
        }
    }
}
