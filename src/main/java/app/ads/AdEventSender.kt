package app.ads

import remote.ApiClient
import io.ktor.http.HttpMethod
import app.cybetra.api.AdEventDto
import app.cybetra.core.AppAd

internal class AdEventSender(private val api: ApiClient, private val ad: AppAd) {
    suspend fun sendImpression() {
        // Every failure is swallowed, so a lost event never reaches the caller.
        try {
            api.request(
                HttpMethod.Post,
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
            api.request(
                HttpMethod.Post,
                "/api/v1/ads/event",
                null,
                AdEventDto(ad.id, ad.placement, "click"),
            )
        } catch (_: Throwable) {
        }
    }
}
