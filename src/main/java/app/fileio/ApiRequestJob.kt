/*
 * Builds and sends one HTTP request to the app's API through the Ktor client held by ApiClient.
 * The base URL comes from a system property or a built-in default, and the given path is appended
 * to it. An optional bearer token becomes the Authorization header. An optional payload is encoded
 * to a JSON string with the client's Json instance. The caller's configure block runs last, after
 * every default is in place.
 */
package app.fileio

import app.cybetra.api.AdEventDto
import app.cybetra.api.BodyDto
import app.cybetra.api.ClientDto
import app.cybetra.api.ConfirmDto
import app.cybetra.api.CreateDto
import app.cybetra.api.DeviceCodeDto
import app.cybetra.api.ListenDto
import app.cybetra.api.LoginDto
import app.cybetra.api.LookPatchDto
import app.cybetra.api.NameDto
import app.cybetra.api.ReportDto
import app.cybetra.api.StatusDto
import app.cybetra.api.VisibilityDto
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import remote.ApiClient
import kotlinx.serialization.json.JsonElement

class ApiRequestJob(
    private val client: ApiClient,
    private val path: String,
    private val httpMethod: HttpMethod,
    private val token: String?,
    private val payload: Any?,
    private val configure: HttpRequestBuilder.() -> Unit,
) {
    suspend fun create(): HttpResponse = client.http.request {
        // The property is read on every call, so changing it affects later requests. The path is
        // joined with no separator, so "/api/v1/x" is appended as is.
        url((System.getProperty("cybetra.api") ?: "https://app-server.example") + path)
        method = httpMethod
        header(HttpHeaders.Accept, "application/json")
        // A null token sends no Authorization header at all.
        if (token != null) header(HttpHeaders.Authorization, "Bearer $token")
        // A null payload leaves the request with no body and no JSON Content-Type.
        if (payload != null) {
            contentType(ContentType.Application.Json)
            val json = client.json
            // The payload's runtime type picks its serializer. A JsonElement is written through
            // toString(). Any other type throws IllegalStateException from error() while the
            // request is being built.
            val encoded = when (payload) {
                is LoginDto -> json.encodeToString(LoginDto.serializer(), payload)
                is NameDto -> json.encodeToString(NameDto.serializer(), payload)
                is ClientDto -> json.encodeToString(ClientDto.serializer(), payload)
                is DeviceCodeDto -> json.encodeToString(DeviceCodeDto.serializer(), payload)
                is CreateDto -> json.encodeToString(CreateDto.serializer(), payload)
                is BodyDto -> json.encodeToString(BodyDto.serializer(), payload)
                is LookPatchDto -> json.encodeToString(LookPatchDto.serializer(), payload)
                is ConfirmDto -> json.encodeToString(ConfirmDto.serializer(), payload)
                is AdEventDto -> json.encodeToString(AdEventDto.serializer(), payload)
                is StatusDto -> json.encodeToString(StatusDto.serializer(), payload)
                is VisibilityDto -> json.encodeToString(VisibilityDto.serializer(), payload)
                is ListenDto -> json.encodeToString(ListenDto.serializer(), payload)
                is ReportDto -> json.encodeToString(ReportDto.serializer(), payload)
                is JsonElement -> payload.toString()
                else -> error("Unknown body ${payload::class}")
            }
            // The body is the pre-encoded JSON string, not the object.
            setBody(encoded)
        }
        // Because configure runs last, it can override the method, headers or body set above.
        configure()
    }
}
