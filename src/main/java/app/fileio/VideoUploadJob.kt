/*
 * Uploads a video file read from a disk path as the POST body to the video uploads endpoint, with
 * bearer authorization and a one-hour timeout.
 */
package app.fileio

import io.ktor.client.plugins.timeout
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import java.io.File
import remote.ApiClient

/**
 * Sends the file at path through FileContent with no multipart part or file name.
 */
class VideoUploadJob(
    private val client: ApiClient,
    private val token: String,
    private val path: String,
    private val mime: String,
) {
    suspend fun create(): HttpResponse = client.http.request {
        url((System.getProperty("cybetra.api") ?: "https://app-server.example") + "/api/v1/uploads/video")
        method = HttpMethod.Post
        header(HttpHeaders.Accept, "application/json")
        header(HttpHeaders.Authorization, "Bearer $token")
        // 3,600,000 ms is one hour, and it applies whatever the mime value is.
        timeout { requestTimeoutMillis = 3_600_000L }
        // The File is built from path when the request is built, and mime is handed to
        // FileContent.
        setBody(FileContent(File(path), mime))
    }
}
