/*
 * Reports an ad event to the server as a suspend function value. invoke picks the event by kind.
 * Each send posts an AdEventDto with the ad's id, its placement and the event name to
 * /api/v1/ads/event. Any failure of the request is caught and dropped, so callers never see an
 * error.
 */
package app.ads

import remote.ApiClient
import io.ktor.http.HttpMethod
import app.cybetra.api.AdEventDto
import app.cybetra.core.AppAd
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class AdEventSender(private val api: ApiClient, private val ad: AppAd) : suspend (CoroutineScope) -> Unit {
    /**
     * Defaults to 1, so the primary constructor alone yields an impression sender.
     */
    private var kind = 1

    /**
     * The form the ad controller's callers launch: kind 0 sends a click, any other kind an
     * impression. The controller's owner is its ApiClient.
     */
    constructor(controller: MediaSourceProvider, ad: AppAd, completion: Continuation<*>?, kind: Int) :
        this(controller.owner as ApiClient, ad) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) sendClick() else sendImpression()
    }

    suspend fun sendImpression() {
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
