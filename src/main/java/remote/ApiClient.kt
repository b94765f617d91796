package remote

import app.cybetra.api.AdEnvelope
import app.cybetra.api.BlocksDto
import app.cybetra.api.BodyDto
import app.cybetra.api.CardDto
import app.cybetra.api.ClientDto
import app.cybetra.api.CreateDto
import app.cybetra.api.DeviceCodeDto
import app.cybetra.api.FeedDto
import app.cybetra.api.IdeaDto
import app.cybetra.api.LinkDto
import app.cybetra.api.ListenDto
import app.cybetra.api.ListenPlanDto
import app.cybetra.api.LoginDto
import app.cybetra.api.LookDto
import app.cybetra.api.LookPatchDto
import app.cybetra.api.MeDto
import app.cybetra.api.MintedDto
import app.cybetra.api.NameDto
import app.cybetra.api.RepliesDto
import app.cybetra.api.ThreadDto
import app.cybetra.api.TokenDto
import app.cybetra.api.TriggerDto
import app.cybetra.api.UploadDto
import app.cybetra.core.Appearance
import app.cybetra.core.Session
import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter
import io.ktor.http.encodeURLPathPart
import io.ktor.http.parameters
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.CancellationException
import app.ads.ApiException
import app.ads.Approved
import app.ads.BlockedPerson
import app.ads.DesktopChoice
import app.ads.DeviceLink
import model.Expired
import app.ads.ListenResult
import model.Pending
import app.ads.PublicPage
import app.ads.Replies
import app.ads.ReplyNotice
import model.SlowDown
import app.ads.ThemeMode
import app.ads.ThreadMessage
import app.ads.ThreadView
import app.ads.TimestampParser
import app.ads.WrappedException
import app.cybetra.api.ImageDto
import app.fileio.ApiRequestJob
import app.fileio.VideoUploadJob
import app.ads.CommentPage
import app.ads.SendResult
import app.ads.ServerSearch
import app.cybetra.core.Idea
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import io.ktor.client.plugins.HttpTimeout

/**
 * Typed client for the backend's /api/v1 endpoints. Replies are unwrapped from their `data`
 * member and turned into domain models.
 */
class ApiClient(httpClient: HttpClient) {

    /**
     * ignoreUnknownKeys lets replies carry fields the DTOs lack. coerceInputValues makes a null or
     * unknown enum value for a field that has a default fall back to that default instead of
     * failing.
     */
    val json: Json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    /** The given client with this API's plugin installed on top of its configuration. */
    val http: HttpClient = httpClient.config { install(HttpTimeout) }

    // region Auth

    /** Exchange email + password for a session. Throws [ApiException] on bad credentials. */
    suspend fun login(email: String, password: String): Session {
        val body = request(HttpMethod.Post, "/api/v1/auth/login", null, LoginDto(email, password))
        val dto = json.decodeFromJsonElement(TokenDto.serializer(), body)
        // A missing email or username becomes an empty string rather than failing the login.
        return Session(dto.token, dto.user.email ?: "", dto.user.username ?: "")
    }

    /** Refresh the signed-in account for the given key. */
    suspend fun getSession(apiKey: String): Session {
        val body = request(HttpMethod.Get, "/api/v1/me", apiKey)
        val dto = json.decodeFromJsonElement(MeDto.serializer(), body)
        // /me does not return the key, so the key passed in becomes the session token.
        return Session(apiKey, dto.user.email ?: "", dto.user.username ?: "")
    }

    /** Mint a labelled key for this device, authorized by an existing session. */
    suspend fun createToken(apiKey: String, label: String): String {
        val body = request(HttpMethod.Post, "/api/v1/auth/tokens", apiKey, NameDto(label))
        return json.decodeFromJsonElement(MintedDto.serializer(), body).token
    }

    // endregion

    /** Upload a file's bytes and return where the server stored it. */
    suspend fun uploadBytes(apiKey: String, bytes: ByteArray, contentType: String, filename: String): String {
        // Multipart uploads go through execute directly rather than request, so the status check
        // and unwrap are repeated here.
        val (status, raw) = execute { http.submitFormWithBinaryData(url = "$BASE_URL/api/v1/uploads",
                formData = formData { append("file", bytes, Headers.build {
                    append(HttpHeaders.ContentType, contentType)
                    append(HttpHeaders.ContentDisposition, "filename=\"$filename\"") }) },
            ) { header(HttpHeaders.Authorization, "Bearer $apiKey") } }
        if (status !in 200..299) throw ApiException(status, extractError(raw))
        return json.decodeFromJsonElement(UploadDto.serializer(), unwrapData(raw)).url
    }

    /** Have the server store a file from a URL and return where it stored it. */
    suspend fun uploadUrl(apiKey: String, url: String, filename: String): String {
        // A URL upload is sent form-encoded rather than as JSON. The server fetches the file
        // itself.
        val (status, raw) = execute { http.submitForm(url = "$BASE_URL/api/v1/uploads",
                formParameters = parameters {
                    append("url", url)
                    append("filename", filename)
                },
            ) { header(HttpHeaders.Authorization, "Bearer $apiKey") } }
        if (status !in 200..299) throw ApiException(status, extractError(raw))
        return json.decodeFromJsonElement(UploadDto.serializer(), unwrapData(raw)).url
    }

    /** Upload a file from disk as it is (a video, streamed), and return where the server stored it. */
    suspend fun uploadFile(apiKey: String, path: String, contentType: String): String {
        val (status, raw) = execute { VideoUploadJob(this, apiKey, path, contentType).create() }
        if (status !in 200..299) throw ApiException(status, extractError(raw))
        return json.decodeFromJsonElement(UploadDto.serializer(), unwrapData(raw)).url
    }

    /** Fetch the ads to show. */
    suspend fun fetchAds(appId: String) =
        json.decodeFromJsonElement(
            AdEnvelope.serializer(),
            request(HttpMethod.Get, "/api/v1/ads") { parameter("app", appId) },
        ).ad

    /** The signed-in account's appearance settings. */
    suspend fun getAppearance(apiKey: String): Appearance {
        // An unknown or missing appearance maps to System, and a missing brand theme maps to
        // "official".
        val dto = json.decodeFromJsonElement(LookDto.serializer(), request(HttpMethod.Get, "/api/v1/me", apiKey))
        return Appearance(
            when (dto.appearance) { "light" -> ThemeMode.Light; "dark" -> ThemeMode.Dark; else -> ThemeMode.System },
            dto.brandTheme ?: "official", dto.privateMode,
        )
    }

    /** Save an appearance change to the account. A "device" palette is sent as no brand theme. */
    suspend fun updateAppearance(apiKey: String, look: Appearance) {
        // This when is exhaustive, so a new ThemeMode will not compile until it is mapped here.
        val mode = when (look.mode) { ThemeMode.System -> "system"; ThemeMode.Light -> "light"; ThemeMode.Dark -> "dark" }
        // Only the "device" palette is sent as null. Every other palette name is sent unchanged.
        val brandTheme = if (look.palette == "device") null else look.palette
        request(HttpMethod.Patch, "/api/v1/me", apiKey, LookPatchDto(mode, brandTheme, look.privateMode))
    }

    /** The people this account has blocked. */
    suspend fun listBlocks(apiKey: String): List<BlockedPerson> {
        val body = request(HttpMethod.Get, "/api/v1/me/blocks", apiKey)
        return json.decodeFromJsonElement(BlocksDto.serializer(), body).people.map {
            BlockedPerson(it.id, it.name, it.username, it.avatar)
        }
    }

    /** The usernames of the people this account has blocked. */
    suspend fun fetchBlockedUsernames(apiKey: String): List<String> = listBlocks(apiKey).map { it.username }

    /** The signed-in account's appearance settings; see [getAppearance]. */
    suspend fun fetchAppearance(apiKey: String): Appearance = getAppearance(apiKey)

    // region Ideas

    /** Post a new idea. An empty attachment list is sent as none. */
    suspend fun createIdea(
        apiKey: String, title: String, source: String,
        attachments: List<String>, replyTo: String?,
    ) = json.decodeFromJsonElement(
        IdeaDto.serializer(),
        request(
            HttpMethod.Post, "/api/v1/ideas", apiKey,
            CreateDto(title, TriggerDto(source), attachments.map { ImageDto(it) }.ifEmpty { null }, replyTo),
        ),
    ).toIdea()

    /** Replace an idea's body. */
    suspend fun updateIdea(apiKey: String, id: String, body: String) =
        json.decodeFromJsonElement(
            IdeaDto.serializer(),
            request(HttpMethod.Patch, "/api/v1/ideas/${id.encodeURLPathPart()}", apiKey, BodyDto(body)),
        ).toIdea()

    /** Delete an idea; a 404 is not treated as an error. */
    suspend fun deleteIdea(apiKey: String, id: String) {
        // A 404 counts as success, so deleting an idea that is already gone does not throw.
        val (status, raw) = sendRequest(HttpMethod.Delete, "/api/v1/ideas/${id.encodeURLPathPart()}", apiKey)
        if (status !in 200..299 && status != 404) throw ApiException(status, extractError(raw))
    }

    /** Remix an idea into your own copy. */
    suspend fun forkIdea(apiKey: String, id: String) =
        json.decodeFromJsonElement(
            IdeaDto.serializer(),
            request(HttpMethod.Post, "/api/v1/ideas/${id.encodeURLPathPart()}/fork", apiKey),
        ).toIdea()

    /** One page of the account's ideas, optionally filtered by a search query. */
    suspend fun listIdeas(apiKey: String, query: String? = null, page: Int, archived: Boolean = false) =
        json.decodeFromJsonElement(
            ListSerializer(IdeaDto.serializer()),
            request(HttpMethod.Get, "/api/v1/ideas", apiKey) {
                // Ktor leaves out a parameter whose value is null, so a null query sends no `q`.
                // `archived` is only sent, as 1, when it is true.
                parameter("page", page)
                parameter("q", query)
                if (archived) parameter("archived", 1)
            },
        ).map { it.toIdea() }

    /** Every idea of the account, page after page until a page comes back empty. */
    suspend fun fetchIdeas(apiKey: String): List<Idea> {
        val all = ArrayList<Idea>()
        var page = 1
        while (true) {
            val ideas = listIdeas(apiKey, page = page)
            if (ideas.isEmpty()) return all
            all += ideas
            page++
        }
    }

    /** One idea of the account. */
    suspend fun fetchIdea(apiKey: String, id: String) =
        json.decodeFromJsonElement(
            IdeaDto.serializer(),
            request(HttpMethod.Get, "/api/v1/ideas/${id.encodeURLPathPart()}", apiKey),
        ).toIdea()

    /**
     * Search the account's ideas: `words` holds the ideas that contain every word of the query,
     * `meaning` the others that come close to it.
     */
    suspend fun search(apiKey: String, query: String): ServerSearch {
        val data = request(HttpMethod.Get, "/api/v1/search", apiKey) { parameter("q", query) }.jsonObject
        // A missing list reads as empty.
        fun ideas(name: String) = data[name]?.let { list ->
            json.decodeFromJsonElement(ListSerializer(IdeaDto.serializer()), list).map { it.toIdea() }
        } ?: emptyList()
        return ServerSearch(ideas("words"), ideas("meaning"))
    }

    // endregion

    // region Feed

    /** One page of the public feed, in the given sort order. */
    suspend fun getFeed(apiKey: String?, query: String, page: Int): PublicPage {
        val path = buildString {
            append("/api/v1/public/feed?sort=")
            // The query string is built by hand. With spaceToPlus = false, "top new" is sent as
            // "top%20new".
            append(query.encodeURLParameter(spaceToPlus = false))
            append("&page=").append(page)
        }
        val dto = json.decodeFromJsonElement(FeedDto.serializer(), request(HttpMethod.Get, path, apiKey))
        return PublicPage(dto.ideas.mapTo(ArrayList()) { it.toModel() }, dto.hasMore)
    }

    /** One page of the public feed, in the given sort order ("new" or "top"). */
    suspend fun fetchPublicFeed(apiKey: String?, sort: String, page: Int): PublicPage =
        getFeed(apiKey, sort, page)

    /**
     * The comments on a public idea (the messages of its thread). As a book they come oldest
     * first; otherwise newest first.
     */
    suspend fun fetchComments(apiKey: String, id: String, asBook: Boolean): CommentPage {
        val path = "/api/v1/public/feed/${id.encodeURLPathPart()}/comments?order=" + (if (asBook) "oldest" else "newest")
        val dto = json.decodeFromJsonElement(ThreadDto.serializer(), request(HttpMethod.Get, path, apiKey))
        val comments = dto.messages.map {
            ThreadMessage(it.id, it.sender, it.agent, it.body ?: "", it.receipt,
                TimestampParser.parseTimestamp(it.createdAt) ?: 0L)
        }
        return CommentPage(comments, asBook)
    }

    /** Like or unlike a card in the feed. */
    suspend fun setCardLiked(apiKey: String, id: String, liked: Boolean) =
        json.decodeFromJsonElement(
            CardDto.serializer(),
            request(if (liked) HttpMethod.Post else HttpMethod.Delete,
                "/api/v1/public/feed/${id.encodeURLPathPart()}/like", apiKey),
        ).toModel()

    // endregion

    // region Threads & replies

    /** Register this client as a listener on the relay and return the desktops it can pick from. */
    suspend fun listen(apiKey: String, client: String?, ideaId: String?): ListenResult {
        val body = request(HttpMethod.Post, "/api/v1/relay/listen", apiKey, ListenDto(client, ideaId))
        val dto = json.decodeFromJsonElement(ListenPlanDto.serializer(), body)
        val desktops = dto.desktops.map { DesktopChoice(it.deviceId, it.name, it.agent, it.label) }
        return ListenResult(dto.outcome, dto.message, desktops)
    }

    /**
     * Long-poll for replies on the account's ideas after the given cursor. The wait is clamped to
     * 0..50 seconds; the previous cursor is kept when the server sends no new one.
     */
    suspend fun getReplies(apiKey: String, after: String?, wait: Int, client: String): Replies {
        // For example, a wait of 90 becomes 50 and a wait of -5 becomes 0.
        val seconds = wait.coerceIn(0, 50)
        val path = buildString {
            append("/api/v1/threads?replies=1&wait=$seconds&client=${client.encodeURLParameter(spaceToPlus = false)}")
            if (after != null) {
                append("&after=${after.encodeURLParameter(spaceToPlus = false)}")
            }
        }
        val body = request(HttpMethod.Get, path, apiKey) {
            // The client timeout is the wait plus 10 seconds, e.g. 50 gives 60000 ms. This keeps
            // the client from cutting off the long poll before the server answers.
            timeout { requestTimeoutMillis = (seconds + 10) * 1000L }
        }
        val dto = json.decodeFromJsonElement(RepliesDto.serializer(), body)
        val notices = dto.replies.mapTo(ArrayList()) {
            ReplyNotice(it.notice.ideaId, it.notice.title, it.notice.body, it.notice.tag)
        }
        // When the server sends no cursor, the caller's cursor is returned, so the next poll
        // resumes from the same point.
        return Replies(dto.cursor ?: after, notices)
    }

    /** The message thread of an idea, optionally marking it as seen. */
    suspend fun getThread(apiKey: String, id: String, markSeen: Boolean): ThreadView {
        // seen=1 is only added when markSeen is true. Otherwise the thread is fetched without
        // changing its seen state.
        val path = "/api/v1/ideas/${id.encodeURLPathPart()}/thread" + (if (markSeen) "?seen=1" else "")
        val dto = json.decodeFromJsonElement(ThreadDto.serializer(), request(HttpMethod.Get, path, apiKey))
        val messages = dto.messages.mapTo(ArrayList()) {
            // A null text becomes an empty string, and a timestamp the parser rejects becomes 0.
            ThreadMessage(it.id, it.sender, it.agent, it.body ?: "", it.receipt,
                TimestampParser.parseTimestamp(it.createdAt) ?: 0L)
        }
        return ThreadView(messages, dto.label, dto.waitingFor, dto.watchingLabel, dto.watching)
    }

    /** The message thread of an idea; see [getThread]. */
    suspend fun fetchThread(apiKey: String, id: String, markSeen: Boolean): ThreadView = getThread(apiKey, id, markSeen)

    /** Long-poll for replies after the cursor, waiting up to [wait] seconds; see [getReplies]. */
    suspend fun fetchReplies(apiKey: String, after: String?, wait: Int, client: String): Replies =
        getReplies(apiKey, after, wait, client)

    /** Send feedback about the app, optionally about one idea. */
    suspend fun sendFeedback(apiKey: String, message: String, ideaId: String?): SendResult {
        request(HttpMethod.Post, "/api/v1/feedback", apiKey, buildJsonObject {
            put("message", message)
            put("ideaId", ideaId)
        })
        return SendResult()
    }

    // endregion

    /** Sends a request and returns its status code with the raw body, leaving error handling to the caller. */
    suspend fun sendRequest(
        method: HttpMethod,
        path: String,
        apiKey: String?,
        body: Any? = null,
        configure: HttpRequestBuilder.() -> Unit = {},
    ): Pair<Int, String> = execute {
        // ApiRequestJob builds the request: the path goes after the host as is (so it starts with
        // "/" and may carry a query), the key becomes a Bearer header, a body is sent as JSON, and
        // configure runs last.
        ApiRequestJob(this, path, method, apiKey, body, configure).create()
    }

    /** Sends a request and returns its status code with the raw body; see [sendRequest]. */
    suspend fun send(method: HttpMethod, path: String, apiKey: String?, body: Any?): Pair<Int, String> =
        sendRequest(method, path, apiKey, body)

    /** Sends a request and returns the reply's `data`, throwing [ApiException] for a non-2xx status. */
    suspend fun request(
        method: HttpMethod,
        path: String,
        apiKey: String? = null,
        body: Any? = null,
        configure: HttpRequestBuilder.() -> Unit = {},
    ): JsonElement {
        val (status, raw) = sendRequest(method, path, apiKey, body, configure)
        // Every non-2xx status throws before the body is unwrapped. Callers that need to handle
        // some statuses use sendRequest instead.
        if (status !in 200..299) throw ApiException(status, extractError(raw))
        return unwrapData(raw)
    }

    // region Device login

    /** Ask the server to open a sign-in for this device. */
    suspend fun requestDeviceCode(label: String): DeviceLink {
        val body = request(HttpMethod.Post, "/api/v1/auth/device", null, ClientDto(label))
        val dto = json.decodeFromJsonElement(LinkDto.serializer(), body)
        return DeviceLink(
            dto.interval, dto.expiresIn,
            dto.deviceCode, dto.userCode, "$BASE_URL${dto.verifyPath}",
        )
    }

    /**
     * Check once whether the person has approved this device. A 200 hands over the new session,
     * 202 means keep waiting, 410 means the code has expired and 429 means slow down; anything
     * else throws [ApiException].
     */
    suspend fun pollDeviceCode(deviceCode: String) =
        sendRequest(HttpMethod.Post, "/api/v1/auth/device/poll", null, DeviceCodeDto(deviceCode)).let { (status, raw) ->
            when (status) {
                // Only a 200 body is unwrapped. The other statuses handled below ignore the body.
                200 -> {
                    val dto = json.decodeFromJsonElement(TokenDto.serializer(), unwrapData(raw))
                    Approved(Session(
                        dto.token,
                        dto.user.email ?: "",
                        dto.user.username ?: "",
                    ))
                }
                202 -> Pending
                410 -> Expired
                429 -> SlowDown
                else -> throw ApiException(status, extractError(raw))
            }
        }

    // endregion

    /** The reply's `data` member, or an empty object when it has none. */
    fun unwrapData(raw: String): JsonElement {
        // A body that is not a JSON object fails here even with a 2xx status, and is reported as a
        // 502. A missing `data` member gives an empty object.
        val root = runCatching { json.parseToJsonElement(raw).jsonObject }.getOrNull()
            ?: throw ApiException(502, "Brightnote sent an unexpected reply.")
        return root["data"] ?: JsonObject(emptyMap())
    }

    /** The reply's `error` message, with a generic fallback when there is none. */
    fun extractError(raw: String): String {
        // Any parse failure, a non-object body, or an `error` that is not a string all give null
        // here. That null then becomes the generic message below.
        val message = runCatching {
            val obj = json.parseToJsonElement(raw).jsonObject
            json.decodeFromJsonElement(String.serializer(), obj["error"] ?: return@runCatching null)
        }.getOrNull()
        return when {
            message.isNullOrEmpty() -> "Something went wrong. Try again."
            // This server message is replaced with one about the key, since a key is what was
            // sent.
            message == "Please sign in" -> "That key didn't work."
            else -> message
        }
    }

    /** Send a request and turn a connectivity failure into our own exception type. */
    suspend fun execute(block: suspend () -> HttpResponse): Pair<Int, String> {
        // CancellationException is caught first and rethrown so that coroutine cancellation is
        // never reported as being offline. An ApiException thrown inside the block also passes
        // through unchanged.
        return try {
            val response = block()
            val status = response.status.value
            // The body is read inside the try, so a connection that drops partway through the body
            // is also reported as offline.
            val body = response.bodyAsText()
            status to body
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (whatever: Exception) {
            // No network and any client-side error look the same from here: the user is offline.
            throw WrappedException("Offline", whatever)
        }
    }

    companion object {
        /** The backend; the system property cybetra.api points the app at another one (tests, runs). */
        @JvmField val BASE_URL: String = System.getProperty("cybetra.api") ?: "https://brightnote.example"
    }
}
