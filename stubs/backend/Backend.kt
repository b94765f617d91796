// Stand-in for the app's backend, its update server and its upload host, which can't be had: a
// small in-memory HTTP server on localhost that serves the endpoints the app's clients call
// (accounts and keys, device codes, ideas, search, threads and replies, the public feed and its
// comments, blocks, appearance, feedback, uploads, ads and their events, releases). Replies wrap their payload in {"data": …}
// and errors in {"error": …}, as the app's client reads them. Nothing is canned: every answer is
// made from what earlier requests stored.
// It also stands in for the speech model host: GET /tools/... serves the file at that path under [models].
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class Backend(port: Int = 0) : AutoCloseable {
    class Account(val id: String, var email: String, val username: String, var password: String) {
        var name = username
        var appearance = "system"
        var brandTheme: String? = "official"
        var privateMode = false
        val blocked = LinkedHashSet<String>()
    }

    class Idea(val id: String, val owner: Account, var body: String, val createdAt: Long) {
        var updatedAt = createdAt
        var status = "open"
        var visibility = "private"
        var media = listOf<Pair<String, String>>()
        val likes = HashSet<String>()
        val messages = ArrayList<Message>()
        var seenCount = 0
    }

    class Message(val id: String, val from: String, val agent: String?, val body: String, val createdAt: Long)
    class Reply(val seq: Long, val ownerId: String, val ideaId: String, val title: String, val body: String, val tag: String)
    class DeviceCode(val code: String, val userCode: String, val expiresAt: Long, val intervalMs: Long) {
        var approvedBy: Account? = null
        var lastPoll = 0L
    }
    class Desktop(val deviceId: String, val name: String, val agent: String, val ownerId: String)
    class Ad(val id: String, val placement: String, val headline: String, val body: String, val brand: String, val clickUrl: String)
    class Release(val version: String, val bytes: ByteArray)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val json = Json { ignoreUnknownKeys = true }
    private val lock = Object()
    val accounts = ArrayList<Account>()
    private val keys = HashMap<String, Account>()
    private val ideaStore = LinkedHashMap<String, Idea>()
    /** For tests, which read while the server writes: a copy taken under the lock. */
    val ideas: Map<String, Idea> get() = synchronized(lock) { LinkedHashMap(ideaStore) }
    private val replies = ArrayList<Reply>()
    private val deviceCodes = HashMap<String, DeviceCode>()
    val desktops = ArrayList<Desktop>()
    // Lists and maps that tests read or trim while the server serves are concurrent ones.
    /** What was handed to a desktop's agent: device id, idea id (null for the whole pad). */
    val relayed = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String?>>()
    val uploads = java.util.concurrent.ConcurrentHashMap<String, Pair<String, ByteArray>>()
    val reports = java.util.concurrent.CopyOnWriteArrayList<Triple<String, String, String?>>()
    val ads = java.util.concurrent.CopyOnWriteArrayList<Ad>()
    val adEvents = java.util.concurrent.CopyOnWriteArrayList<Triple<String, String, String>>()
    /** Feedback sent from the app: account id, message, idea id (or null). */
    val feedback = java.util.concurrent.CopyOnWriteArrayList<Triple<String, String, String?>>()
    val releases = ArrayList<Release>()
    private var nextId = 1L
    private var replySeq = 0L
    var now: () -> Long = System::currentTimeMillis
    /** The model host's folder: a file at tools/ai/... under it is served at /tools/ai/.... */
    var models: java.io.File? = null
    /** The way tests take the backend down: while true every request is dropped unanswered, as by a server that can't be reached. */
    @Volatile var down = false

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            try {
                if (!down) handle(exchange)
            } catch (e: HttpError) {
                respond(exchange, e.status, buildJsonObject { put("error", e.message) })
            } catch (e: Exception) {
                respond(exchange, 400, buildJsonObject { put("error", e.message ?: "Bad request") })
            } finally {
                exchange.close()
            }
        }
        server.executor = java.util.concurrent.Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        server.start()
    }

    override fun close() = server.stop(0)

    // region Set-up that a person does outside the app (sign-up, approving a device, agents).

    fun addAccount(email: String, password: String, username: String): Account = synchronized(lock) {
        Account("u${nextId++}", email, username, password).also { accounts += it }
    }

    fun issueKey(account: Account): String = synchronized(lock) {
        val key = "notebridge_live_" + UUID.randomUUID().toString().replace("-", "")
        keys[key] = account
        key
    }

    /** Approves the device whose user code was shown in the browser. */
    fun approveDevice(userCode: String, account: Account): Boolean = synchronized(lock) {
        val code = deviceCodes.values.firstOrNull { it.userCode == userCode && it.expiresAt > now() } ?: return false
        code.approvedBy = account
        true
    }

    /** An agent answers in an idea's thread; the owner gets a reply notice. */
    fun agentReply(ideaId: String, agent: String, text: String) = synchronized(lock) {
        val idea = ideaStore[ideaId] ?: throw HttpError(404, "Not found")
        idea.messages += Message("m${nextId++}", "agent", agent, text, now())
        replies += Reply(++replySeq, idea.owner.id, idea.id, title(idea), text, agent)
        lock.notifyAll()
    }

    fun addDesktop(owner: Account, name: String, agent: String) = synchronized(lock) {
        desktops += Desktop("d${nextId++}", name, agent, owner.id)
    }

    fun addAd(placement: String, headline: String, body: String, brand: String, clickUrl: String) = synchronized(lock) {
        ads += Ad("ad${nextId++}", placement, headline, body, brand, clickUrl)
    }

    fun addIdea(idea: Idea) = synchronized(lock) { ideaStore[idea.id] = idea }
    fun publishRelease(version: String, apk: ByteArray) = synchronized(lock) { releases += Release(version, apk) }

    // endregion

    private class HttpError(val status: Int, message: String) : Exception(message)

    private class Request(val method: String, val path: String, val query: Map<String, String>, val bytes: ByteArray, val headers: com.sun.net.httpserver.Headers) {
        val text get() = String(bytes, Charsets.UTF_8)
    }

    private fun handle(exchange: HttpExchange) {
        val uri: URI = exchange.requestURI
        val query = (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val req = Request(exchange.requestMethod, uri.rawPath, query, exchange.requestBody.readBytes(), exchange.requestHeaders)
        val parts = req.path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        if (parts.firstOrNull() == "uploads" && req.method == "GET") {
            val file = synchronized(lock) { uploads[parts.drop(1).joinToString("/")] } ?: throw HttpError(404, "Not found")
            exchange.responseHeaders.add("Content-Type", file.first)
            exchange.sendResponseHeaders(200, file.second.size.toLong())
            exchange.responseBody.write(file.second)
            return
        }
        if (parts == listOf("download", "android")) {
            val apk = synchronized(lock) { releases.lastOrNull() } ?: throw HttpError(404, "Not found")
            exchange.sendResponseHeaders(200, apk.bytes.size.toLong())
            exchange.responseBody.write(apk.bytes)
            return
        }
        if (parts.firstOrNull() == "tools" && req.method == "GET") {
            serveModelFile(exchange, parts.joinToString("/"))
            return
        }
        if (parts.take(2) != listOf("api", "v1")) throw HttpError(404, "Not found")
        val route = parts.drop(2)
        val (status, data) = if (route == listOf("threads")) longPoll(req) else synchronized(lock) { route(req, route) }
        respond(exchange, status, buildJsonObject { put("data", data) })
    }

    /** A model file, from the byte a "Range: bytes=N-" header asks for (206), as a resumed download reads it. */
    private fun serveModelFile(exchange: HttpExchange, path: String) {
        val file = models?.let { java.io.File(it, path) }?.takeIf { it.isFile } ?: throw HttpError(404, "Not found")
        val from = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.substringBefore('-')?.toLongOrNull() ?: 0L
        exchange.sendResponseHeaders(if (from > 0) 206 else 200, file.length() - from)
        file.inputStream().use { it.skip(from); it.copyTo(exchange.responseBody) }
    }

    private fun respond(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun body(req: Request): JsonObject = json.parseToJsonElement(req.text.ifEmpty { "{}" }).jsonObject
    private fun JsonObject.str(name: String) = this[name]?.takeIf { it !is JsonNull }?.jsonPrimitive?.contentOrNull

    private fun auth(req: Request): Account {
        val key = req.headers.getFirst("Authorization")?.removePrefix("Bearer ")
        return keys[key] ?: throw HttpError(401, "Please sign in")
    }

    private fun ownIdea(req: Request, id: String): Idea {
        val account = auth(req)
        val idea = ideaStore[id]?.takeIf { it.owner === account } ?: throw HttpError(404, "Not found")
        return idea
    }

    private fun route(req: Request, r: List<String>): Pair<Int, JsonElement> {
        val m = req.method
        return when {
            m == "POST" && r == listOf("auth", "login") -> {
                val b = body(req)
                val account = accounts.firstOrNull { it.email.equals(b.str("email"), true) && it.password == b.str("password") }
                    ?: throw HttpError(401, "Wrong email or password.")
                200 to token(issueKey(account), account)
            }
            r == listOf("me") && m == "GET" -> 200 to me(auth(req))
            r == listOf("me") && m == "PATCH" -> {
                val account = auth(req)
                val b = body(req)
                b.str("appearance")?.let { account.appearance = it }
                if ("brandTheme" in b) account.brandTheme = b.str("brandTheme")
                b["privateMode"]?.jsonPrimitive?.booleanOrNull?.let { account.privateMode = it }
                200 to me(account)
            }
            r == listOf("me") && m == "DELETE" -> {
                val account = auth(req)
                if (body(req).str("confirm") != "DELETE") throw HttpError(400, "Type DELETE to confirm.")
                accounts.remove(account)
                keys.values.removeAll { it === account }
                ideaStore.values.removeAll { it.owner === account }
                200 to JsonObject(emptyMap())
            }
            r == listOf("auth", "tokens") && m == "POST" -> 200 to buildJsonObject { put("token", issueKey(auth(req))) }
            r == listOf("auth", "tokens", "current") && m == "DELETE" -> {
                auth(req)
                keys.remove(req.headers.getFirst("Authorization")!!.removePrefix("Bearer "))
                200 to JsonObject(emptyMap())
            }
            r == listOf("auth", "device") && m == "POST" -> {
                val code = DeviceCode(UUID.randomUUID().toString(), (1..8).map { "BCDFGHJKLMNPQRSTVWXZ"[(it * 7 + nextId++.toInt()) % 20] }.joinToString(""),
                    now() + 600_000L, 5_000L)
                deviceCodes[code.code] = code
                200 to buildJsonObject {
                    put("deviceCode", code.code); put("userCode", code.userCode); put("verifyPath", "/device/${code.userCode}")
                    put("interval", 5); put("expiresIn", 600)
                }
            }
            r == listOf("auth", "device", "poll") && m == "POST" -> {
                val code = deviceCodes[body(req).str("deviceCode")]
                val t = now()
                when {
                    code == null || code.expiresAt <= t -> 410 to JsonNull
                    code.approvedBy != null -> {
                        deviceCodes.remove(code.code)
                        200 to token(issueKey(code.approvedBy!!), code.approvedBy!!)
                    }
                    t - code.lastPoll < code.intervalMs && code.lastPoll != 0L -> 429 to JsonNull
                    else -> { code.lastPoll = t; 202 to JsonNull }
                }
            }
            r == listOf("me", "blocks") && m == "GET" -> {
                val account = auth(req)
                200 to buildJsonObject {
                    put("people", buildJsonArray { account.blocked.mapNotNull { u -> accounts.firstOrNull { it.username == u } }.forEach { add(person(it)) } })
                }
            }
            r.size == 3 && r[0] == "users" && r[2] == "block" -> {
                val account = auth(req)
                accounts.firstOrNull { it.username == r[1] } ?: throw HttpError(404, "Not found")
                if (m == "POST") account.blocked += r[1] else account.blocked -= r[1]
                200 to JsonObject(emptyMap())
            }
            r == listOf("ideas") && m == "GET" -> {
                val account = auth(req)
                val q = req.query["q"]?.lowercase()
                val archived = req.query["archived"] == "1"
                val page = req.query["page"]?.toIntOrNull() ?: 1
                val mine = ideaStore.values.filter { it.owner === account && (q == null || q in it.body.lowercase()) && (archived || it.status != "archived") }
                    .sortedByDescending { it.updatedAt }
                200 to JsonArray(mine.drop((page - 1).coerceAtLeast(0) * PAGE).take(PAGE).map { idea(it) })
            }
            r == listOf("ideas") && m == "POST" -> {
                val account = auth(req)
                val b = body(req)
                val idea = Idea("i${nextId++}", account, b.str("body") ?: "", now())
                b.str("visibility")?.let { idea.visibility = it }
                // Pictures come as {"url": …} objects (a plain string is taken too).
                idea.media = ((b["images"] as? JsonArray)?.map { "image" to ((it as? JsonObject)?.str("url") ?: it.jsonPrimitive.content) } ?: emptyList()) +
                    listOfNotNull(b.str("voiceNoteUrl")?.let { "audio" to it })
                ideaStore[idea.id] = idea
                200 to idea(idea)
            }
            r.size == 2 && r[0] == "ideas" && m == "GET" -> 200 to idea(ownIdea(req, r[1]))
            r == listOf("search") && m == "GET" -> {
                val account = auth(req)
                val terms = words(req.query["q"] ?: "")
                val mine = ideaStore.values.filter { it.owner === account }.sortedByDescending { it.updatedAt }
                // Words: every term of the query is in the idea. Meaning: the rest that share a
                // term with it, most shared terms first.
                val (all, rest) = mine.partition { idea -> terms.isNotEmpty() && words(idea.body).containsAll(terms) }
                val near = rest.map { it to words(it.body).intersect(terms).size }.filter { it.second > 0 }
                    .sortedByDescending { it.second }.map { it.first }
                200 to buildJsonObject {
                    put("words", JsonArray(all.map { idea(it) }))
                    put("meaning", JsonArray(near.map { idea(it) }))
                }
            }
            r == listOf("feedback") && m == "POST" -> {
                val account = auth(req)
                val b = body(req)
                val message = b.str("message")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "Write something first.")
                feedback += Triple(account.id, message, b.str("ideaId"))
                200 to JsonObject(emptyMap())
            }
            r.size == 2 && r[0] == "ideas" && m == "PATCH" -> {
                val idea = ownIdea(req, r[1])
                val b = body(req)
                b.str("body")?.let { idea.body = it }
                b.str("status")?.let { idea.status = it }
                b.str("visibility")?.let { idea.visibility = it }
                idea.updatedAt = now()
                200 to idea(idea)
            }
            r.size == 2 && r[0] == "ideas" && m == "DELETE" -> {
                ideaStore.remove(ownIdea(req, r[1]).id)
                200 to JsonObject(emptyMap())
            }
            r.size == 3 && r[0] == "ideas" && r[2] == "fork" && m == "POST" -> {
                val account = auth(req)
                val source = ideaStore[r[1]]?.takeIf { it.visibility == "public" || it.owner === account } ?: throw HttpError(404, "Not found")
                val copy = Idea("i${nextId++}", account, source.body, now()).apply { media = source.media }
                ideaStore[copy.id] = copy
                200 to idea(copy)
            }
            r.size == 3 && r[0] == "ideas" && r[2] == "thread" && m == "GET" -> {
                val idea = ownIdea(req, r[1])
                if (req.query["seen"] == "1") idea.seenCount = idea.messages.size
                200 to thread(idea)
            }
            r.size == 3 && r[0] == "ideas" && r[2] == "thread" && m == "POST" -> {
                val idea = ownIdea(req, r[1])
                val text = body(req).str("body") ?: throw HttpError(400, "Write something first.")
                idea.messages += Message("m${nextId++}", "you", null, text, now())
                idea.seenCount = idea.messages.size
                200 to thread(idea)
            }
            r == listOf("relay", "listen") && m == "POST" -> {
                val account = auth(req)
                val b = body(req)
                // No idea: the desktop listens to the whole pad.
                val idea = b.str("ideaId")?.let { ownIdea(req, it) }
                val own = desktops.filter { it.ownerId == account.id }
                val picked = b.str("deviceId")?.let { id -> own.firstOrNull { it.deviceId == id } ?: throw HttpError(404, "Not found") }
                // A picked desktop gets the idea (or the pad) on its relay queue.
                if (picked != null) relayed += picked.deviceId to idea?.id
                200 to buildJsonObject {
                    put("outcome", if (picked != null) "sent" else if (own.isEmpty()) "none" else "choose")
                    put("message", when {
                        picked != null -> if (idea != null) "Sent to ${picked.name}." else "${picked.name} is listening."
                        own.isEmpty() -> "No computer is listening."
                        else -> "Which computer?"
                    })
                    put("desktops", buildJsonArray {
                        if (picked == null) own.forEach { d -> add(buildJsonObject { put("deviceId", d.deviceId); put("name", d.name); put("agent", d.agent); put("label", d.agent) }) }
                    })
                }
            }
            r == listOf("public", "feed") && m == "GET" -> {
                val account = auth(req)
                val page = req.query["page"]?.toIntOrNull() ?: 1
                val visible = ideaStore.values.filter { it.visibility == "public" && it.owner.username !in account.blocked }
                val sorted = if (req.query["sort"] == "top") visible.sortedByDescending { it.likes.size } else visible.sortedByDescending { it.createdAt }
                val slice = sorted.drop((page - 1).coerceAtLeast(0) * PAGE)
                200 to buildJsonObject {
                    put("ideas", JsonArray(slice.take(PAGE).map { card(it, account) }))
                    put("hasMore", slice.size > PAGE)
                }
            }
            r.size == 4 && r[0] == "public" && r[3] == "like" -> {
                val account = auth(req)
                val idea = ideaStore[r[2]]?.takeIf { it.visibility == "public" } ?: throw HttpError(404, "Not found")
                if (m == "POST") idea.likes += account.id else idea.likes -= account.id
                200 to card(idea, account)
            }
            r.size == 4 && r[0] == "public" && r[3] == "comments" && m == "GET" -> {
                val account = auth(req)
                val idea = ideaStore[r[2]]?.takeIf { it.visibility == "public" || it.owner === account } ?: throw HttpError(404, "Not found")
                val messages = if (req.query["order"] == "oldest") idea.messages else idea.messages.reversed()
                200 to buildJsonObject {
                    put("messages", JsonArray(messages.map { message(it) }))
                    put("label", title(idea))
                }
            }
            r.size == 4 && r[0] == "public" && r[3] == "report" && m == "POST" -> {
                auth(req)
                ideaStore[r[2]] ?: throw HttpError(404, "Not found")
                val b = body(req)
                reports += Triple(r[2], b.str("reason") ?: throw HttpError(400, "Pick a reason."), b.str("note"))
                200 to JsonObject(emptyMap())
            }
            r == listOf("ads") && m == "GET" -> {
                val ad = ads.firstOrNull { it.placement == req.query["app"] } ?: ads.firstOrNull()
                200 to buildJsonObject {
                    put("ad", ad?.let {
                        buildJsonObject {
                            put("id", it.id); put("placement", it.placement); put("headline", it.headline); put("body", it.body)
                            put("brand", it.brand); put("cta", "Learn more"); put("clickUrl", it.clickUrl)
                        }
                    } ?: JsonNull)
                }
            }
            r == listOf("ads", "event") && m == "POST" -> {
                val b = body(req)
                adEvents += Triple(b.str("creativeId") ?: throw HttpError(400, "No ad"), b.str("placement") ?: "", b.str("type") ?: "")
                200 to JsonObject(emptyMap())
            }
            r == listOf("uploads") && m == "POST" -> { auth(req); 200 to store(req) }
            r == listOf("uploads", "video") && m == "POST" -> {
                auth(req)
                val name = "${nextId++}.mp4"
                uploads[name] = "video/mp4" to req.bytes
                200 to buildJsonObject { put("url", "$url/uploads/$name") }
            }
            r == listOf("releases") && m == "GET" -> 200 to buildJsonObject {
                put("notes", "")
                put("files", buildJsonObject {
                    releases.lastOrNull()?.let { rel ->
                        put("android", buildJsonObject {
                            put("platform", "android"); put("file", "cybetra-${rel.version}.apk"); put("version", rel.version)
                            put("size", rel.bytes.size); put("sha256", sha256(rel.bytes))
                        })
                    }
                })
            }
            else -> throw HttpError(404, "Not found")
        }
    }

    /** Waits up to `wait` seconds for a reply after the cursor, then answers with what there is. */
    private fun longPoll(req: Request): Pair<Int, JsonElement> = synchronized(lock) {
        val account = auth(req)
        val after = req.query["after"]?.toLongOrNull() ?: 0L
        val deadline = System.currentTimeMillis() + (req.query["wait"]?.toLongOrNull() ?: 0L).coerceIn(0, 50) * 1000
        fun fresh() = replies.filter { it.ownerId == account.id && it.seq > after }
        while (fresh().isEmpty() && System.currentTimeMillis() < deadline) lock.wait((deadline - System.currentTimeMillis()).coerceAtLeast(1))
        val found = fresh()
        200 to buildJsonObject {
            put("replies", JsonArray(found.map { r ->
                buildJsonObject { put("notice", buildJsonObject { put("ideaId", r.ideaId); put("title", r.title); put("body", r.body); put("tag", r.tag) }) }
            }))
            put("cursor", (found.lastOrNull()?.seq ?: after).toString())
        }
    }

    private fun store(req: Request): JsonElement {
        val type = req.headers.getFirst("Content-Type") ?: ""
        val (name, mime, bytes) = if (type.startsWith("multipart/form-data")) {
            val boundary = "--" + type.substringAfter("boundary=").trim('"')
            val raw = String(req.bytes, Charsets.ISO_8859_1)
            val part = raw.split(boundary).firstOrNull { "name=\"file\"" in it } ?: throw HttpError(400, "No file")
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            Triple(Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: "file",
                Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream",
                content.toByteArray(Charsets.ISO_8859_1))
        } else {
            val form = req.text.split('&').associate { val (k, v) = (it.split('=', limit = 2) + "").take(2); URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8") }
            val source = form["url"] ?: throw HttpError(400, "No file")
            Triple(form["filename"] ?: "file", "application/octet-stream", URI(source).toURL().readBytes())
        }
        val stored = "${nextId++}-" + name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        uploads[stored] = mime to bytes
        return buildJsonObject { put("url", "$url/uploads/$stored") }
    }

    private fun token(key: String, account: Account) = buildJsonObject {
        put("token", key)
        put("user", buildJsonObject { put("email", account.email); put("username", account.username) })
    }

    private fun me(account: Account) = buildJsonObject {
        put("user", buildJsonObject { put("email", account.email); put("username", account.username) })
        put("brandTheme", account.brandTheme); put("appearance", account.appearance); put("privateMode", account.privateMode)
    }

    private fun person(account: Account) = buildJsonObject {
        put("id", account.id); put("name", account.name); put("username", account.username); put("avatar", JsonNull)
    }

    private fun title(idea: Idea) = idea.body.lineSequence().firstOrNull { it.isNotBlank() }?.take(80) ?: ""

    private fun idea(idea: Idea) = buildJsonObject {
        put("id", idea.id); put("title", title(idea)); put("body", idea.body)
        put("createdAt", iso(idea.createdAt)); put("updatedAt", iso(idea.updatedAt))
        put("media", JsonArray(idea.media.map { (kind, url) -> buildJsonObject { put("kind", kind); put("url", url) } }))
        put("status", idea.status); put("tags", JsonArray(emptyList())); put("visibility", idea.visibility)
        put("thread", if (idea.messages.isEmpty()) JsonNull else buildJsonObject {
            put("count", idea.messages.size); put("label", idea.messages.last().agent ?: "You")
            put("unread", idea.messages.drop(idea.seenCount).any { it.from == "agent" })
            put("lastAt", iso(idea.messages.last().createdAt))
            put("waitingFor", if (idea.messages.last().from == "agent") "you" else "agent")
        })
    }

    private fun thread(idea: Idea) = buildJsonObject {
        put("messages", JsonArray(idea.messages.map { message(it) }))
        put("label", title(idea))
        put("waitingFor", if (idea.messages.lastOrNull()?.from == "agent") "you" else "agent")
        put("watchingLabel", JsonNull); put("watching", JsonArray(emptyList()))
    }

    private fun message(msg: Message) = buildJsonObject {
        put("id", msg.id); put("from", msg.from); put("agent", msg.agent); put("body", msg.body)
        put("receipt", JsonNull); put("createdAt", iso(msg.createdAt))
    }

    /** The lower-case words of a text, for search. */
    private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }.toSet()

    private fun card(idea: Idea, viewer: Account) = buildJsonObject {
        put("id", idea.id); put("title", title(idea)); put("body", idea.body); put("snippet", idea.body.take(140))
        put("author", person(idea.owner))
        put("photoUrl", idea.media.firstOrNull { it.first == "image" }?.second)
        put("voiceNoteUrl", idea.media.firstOrNull { it.first == "audio" }?.second)
        put("likes", idea.likes.size); put("liked", viewer.id in idea.likes); put("mine", idea.owner === viewer)
        put("comments", idea.messages.size); put("createdAt", iso(idea.createdAt)); put("path", "/pad/${idea.id}")
    }

    private fun iso(millis: Long) = java.time.Instant.ofEpochMilli(millis).toString()
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    companion object {
        const val PAGE = 50
    }
}
