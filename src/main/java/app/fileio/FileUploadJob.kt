/*
 * Uploads an in-memory file as a single multipart form part named "file" in a POST to the uploads
 * endpoint, with bearer authorization. The request timeout is chosen from the MIME type, and the
 * file name is cleaned before it goes into Content-Disposition.
 */
package app.fileio

import io.ktor.client.plugins.timeout
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.PartData
import io.ktor.http.headersOf
import io.ktor.utils.io.ByteReadChannel
import remote.ApiClient

class FileUploadJob(
    private val client: ApiClient,
    private val token: String,
    private val bytes: ByteArray,
    private val mime: String,
    private val fileName: String,
) {
    suspend fun create(): HttpResponse = client.http.request {
        // The base URL is resolved the same way as for the other request jobs.
        url((System.getProperty("cybetra.api") ?: "https://app-server.example") + "/api/v1/uploads")
        method = HttpMethod.Post
        header(HttpHeaders.Accept, "application/json")
        header(HttpHeaders.Authorization, "Bearer $token")
        // Audio uploads get a longer request timeout than other files.
        val audio = mime.startsWith("audio/")
        // For example, "audio/mpeg" gets 900,000 ms (15 minutes) and "image/png" gets 120,000 ms
        // (2 minutes). The prefix check is case-sensitive, so "Audio/mpeg" gets the shorter
        // timeout.
        timeout { requestTimeoutMillis = if (audio) 900_000L else 120_000L }
        // Strip quotes and line breaks from the file name before it goes into the header.
        val safeName = fileName.replace("\"", "").replace("\r", "").replace("\n", "")
        // Each time the part's provider lambda is called, it wraps the same byte array in a new
        // ByteReadChannel. The part's Content-Type is the caller's mime string, unchanged.
        setBody(
            MultiPartFormDataContent(
                listOf(
                    PartData.BinaryChannelItem(
                        { ByteReadChannel(bytes) },
                        headersOf(
                            HttpHeaders.ContentDisposition to listOf("form-data; name=\"file\"; filename=\"$safeName\""),
                            HttpHeaders.ContentType to listOf(mime),
                        ),
                    )
                )
            )
        )
    }
}
