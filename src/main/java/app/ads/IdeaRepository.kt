/*
 * Keeps the signed-in user's ideas in an in-memory list, mirrored to preferences, together with an
 * outbox of pending operations that is replayed against the server. Each edit changes `ideas` and
 * appends to `outbox` under `lock`, then calls publishState to persist and push a new PadState,
 * then scheduleLoad. load holds syncLock while it flushes the outbox head first and then calls
 * refresh, which merges the server's list with edits still queued. applyCreated rewrites a local
 * id to the server's id and records it in localToServer, so callers can keep passing either id
 * through resolveId. The remaining methods are direct server calls that report failure as null,
 * false, an empty result or a message.
 */
package app.ads

import app.cybetra.android.CybetraApplication
import app.cybetra.api.BodyDto
import app.cybetra.api.ConfirmDto
import app.cybetra.api.ReportDto
import app.cybetra.api.StatusDto
import app.cybetra.api.VisibilityDto
import app.cybetra.core.Appearance
import app.cybetra.core.Attachment
import app.cybetra.core.DeviceSettings
import app.cybetra.core.Idea
import app.cybetra.core.Media
import app.cybetra.core.OutboxOp
import app.cybetra.core.Session
import auth.SessionStore
import disk.FileStore
import app.cybetra.core.copy
import http.encodePathSegment
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import io.ktor.http.HttpMethod
import platform.AppHost
import storage.AppPrefs
import remote.ApiClient

/**
 * Two locks split the work: `lock` covers the idea list, the outbox and their persisted copies,
 * and `syncLock` keeps network passes from overlapping; `scope` runs the delayed loads and
 * retries.
 */
class IdeaRepository(
    private val api: ApiClient,
    private val prefs: AppPrefs,
    private val sessionStore: SessionStore,
    private val scope: CoroutineScope,
    private val appHost: AppHost,
    private val fileStore: FileStore,
) {
    /**
     * ignoreUnknownKeys lets cached or server JSON with extra fields still decode, and
     * encodeDefaults writes default-valued fields so a cached list round-trips unchanged.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val ideasSerializer = ListSerializer(Idea.serializer())
    private val outboxSerializer = ListSerializer(OutboxOp.serializer())

    // Guards ideas, outbox and the persisted copies of both.
    private val lock = Mutex()

    // Serialises whole sync passes against each other.
    private val syncLock = Mutex()

    /**
     * createIdea prepends new ideas, and refresh re-sorts the list by createdAt, newest first.
     */
    private var ideas: List<Idea> = emptyList()
    /**
     * Sent in order, head first, by flushOutbox, so a Create always goes ahead of the later
     * operations that name its local id.
     */
    private var outbox: List<OutboxOp> = emptyList()
    /**
     * scheduleLoad cancels this before launching a new job, so a burst of edits collapses into one
     * pass after the last delay.
     */
    private var syncJob: Job? = null
    private var retryJob: Job? = null
    /**
     * Counts load retries since the last reset; scheduleRetryOrReset stops scheduling once it
     * reaches 6.
     */
    private var retryAttempts = 0

    // Local ids ("local-...") mapped to the ids the server assigned.
    private val localToServer = HashMap<String, String>()

    private val stateFlow = MutableStateFlow(
        PadState(null, emptyList(), emptySet(), SyncState.Idle, Appearance(), DeviceSettings(), false, false),
    )
    val state: StateFlow<PadState> = stateFlow.asStateFlow()

    /**
     * Carries the resolved id of an idea after postReply succeeds; tryEmit never suspends, and an
     * event is lost when a slow collector has filled the 4 buffered slots.
     */
    private val threadUpdateEvents = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val threadUpdates: SharedFlow<String> = threadUpdateEvents

    /**
     * fetchReplies emits one idea id per notice it returns.
     */
    private val replyEvents = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val replies: SharedFlow<String> = replyEvents

    /** The idea open on screen, whose replies need no notification. */
    @Volatile
    var activeIdeaId: String? = null

    /**
     * Returns an empty string when no draft is saved.
     */
    fun getDraft(): String = prefs.getString("cybetra.draft") ?: ""

    /** Keeps the editor's unsent text; null clears it. */
    fun setDraft(text: String?) = prefs.putString("cybetra.draft", text)

    /**
     * A server-relative path such as "/media/a.jpg" is prefixed with the base from the system
     * property "cybetra.api" (trailing slashes trimmed), or the built-in default; absolute URLs
     * and "//" protocol-relative ones come back unchanged.
     */
    fun absoluteUrl(url: String): String =
        if (url.startsWith("/") && !url.startsWith("//")) (System.getProperty("cybetra.api") ?: "https://app.example").trimEnd('/') + url else url

    /**
     * Unknown ids and ids that are already server ids come back unchanged; the map lives only in
     * memory and is emptied on sign-out.
     */
    fun resolveId(id: String): String = localToServer[id] ?: id

    /**
     * Searches the published state rather than the private list, so it sees the ideas as of the
     * last publishState.
     */
    fun findIdea(id: String): Idea? = stateFlow.value.ideas.firstOrNull { it.ideaId == resolveId(id) }

    /**
     * Leaves the persisted "cybetra.ideas" and "cybetra.outbox" keys alone; signOut and
     * deleteAccount follow it with publishState(true), which overwrites both with the emptied
     * lists. Appearance, device settings and `ready` are kept.
     */
    fun resetForSignedOut() {
        ideas = emptyList()
        outbox = emptyList()
        localToServer.clear()
        retryAttempts = 0
        prefs.putString("cybetra.draft", null)
        prefs.putString("cybetra.loaded", null)
        prefs.putString("cybetra.replyCursor", null)
        stateFlow.update { it.copy(session = null, sync = SyncState.Idle, loaded = false) }
    }

    /**
     * Retries only while signed in with nothing loaded yet, and resets the counter otherwise. The
     * delay is 2000 ms shifted left by the attempt count, capped at 30000, so attempts 0 to 5 wait
     * 2, 4, 8, 16, 30 and 30 seconds. After the sixth attempt no retry is scheduled until
     * onSignedIn or a sign-out resets the counter.
     */
    fun scheduleRetryOrReset() {
        val current = stateFlow.value
        if (current.session != null && !current.loaded) {
            if (retryAttempts >= 6) return
            val delayMillis = (2000L shl retryAttempts).coerceAtMost(30000L)
            retryAttempts++
            retryJob?.cancel()
            retryJob = scope.launch {
                delay(delayMillis)
                load()
            }
            return
        }
        retryAttempts = 0
    }

    /**
     * Cancelling a pass that is already running stops it at its next suspension point; for that
     * reason flushOutbox shields the create request and its bookkeeping with NonCancellable.
     */
    fun scheduleLoad(delayMillis: Long = 0L) {
        syncJob?.cancel()
        syncJob = scope.launch {
            delay(delayMillis)
            load()
        }
    }

    /**
     * persist is false when the lists came straight from preferences or did not change. pendingIds
     * marks each idea that still has a queued operation. The final tryEmit signals the
     * application's change listeners.
     */
    fun publishState(persist: Boolean) {
        if (persist) {
            prefs.putString("cybetra.ideas", json.encodeToString(ideasSerializer, ideas))
            prefs.putString("cybetra.outbox", json.encodeToString(outboxSerializer, outbox))
        }
        val pendingIds = HashSet<String>()
        for (op in outbox) {
            // Appearance operations use the target "~appearance" and mark no idea as pending.
            op.targetId.takeUnless { it == "~appearance" }?.let { pendingIds.add(it) }
        }
        stateFlow.update { it.copy(ideas = ideas, pendingIds = pendingIds) }
        ideas.take(8)
        (appHost.application as CybetraApplication).changes.tryEmit(Unit)
    }

    /**
     * Clearing "cybetra.loaded" forces a fresh server load. `loaded` stays true in the state while
     * cached ideas exist, so they can still be shown in the meantime. Resetting the counter lets
     * scheduleRetryOrReset retry again.
     */
    suspend fun onSignedIn(session: Session) {
        lock.withLock {
            sessionStore.save(session)
            prefs.putString("cybetra.loaded", null)
            retryAttempts = 0
            stateFlow.update { it.copy(session = session, loaded = ideas.isNotEmpty()) }
        }
        scheduleLoad()
    }

    /**
     * Runs a final load to flush the outbox, revokes the token on a best-effort basis, then clears
     * local data under `lock`. Failures of the load or of the revoke are swallowed, so the local
     * sign-out always completes.
     */
    suspend fun signOut() {
        syncJob?.cancel()
        retryJob?.cancel()
        // Last chance to push pending changes before the token goes away.
        runCatching { load() }
        val token = stateFlow.value.session?.token
        if (token != null) {
            runCatching { api.send(HttpMethod.Delete, "/api/v1/auth/tokens/current", token, null) }
        }
        lock.withLock {
            // Cancelled again because the final load calls scheduleRetryOrReset, which may have
            // launched a new retry.
            syncJob?.cancel()
            retryJob?.cancel()
            // commit writes synchronously, so the stored session is gone before sign-out returns.
            sessionStore.prefs.edit().clear().commit()
            // Attachment files of creates that were never sent are deleted, since their queue is
            // discarded.
            outbox.filterIsInstance<OutboxOp.Create>()
                .flatMap { it.attachments }
                .forEach { fileStore.delete(it.path) }
            resetForSignedOut()
            publishState(true)
        }
    }

    /**
     * Unlike signOut, the outbox is not flushed. The server call runs under syncLock so it cannot
     * overlap a sync pass. If it throws, the exception propagates and local state is left as it
     * was.
     */
    suspend fun deleteAccount() {
        val token = stateFlow.value.session?.token ?: return
        syncJob?.cancel()
        retryJob?.cancel()
        syncLock.withLock {
            api.request(HttpMethod.Delete, "/api/v1/me", token, ConfirmDto())
        }
        lock.withLock {
            sessionStore.prefs.edit().clear().commit()
            outbox.filterIsInstance<OutboxOp.Create>()
                .flatMap { it.attachments }
                .forEach { fileStore.delete(it.path) }
            resetForSignedOut()
            publishState(true)
        }
    }

    /**
     * Missing or undecodable JSON falls back to empty lists and default settings. `loaded` is true
     * when cached ideas exist or an earlier refresh stored the flag. publishState(false) is used
     * because the data was just read from preferences.
     */
    suspend fun restoreCache() {
        lock.withLock {
            ideas = decodeList(prefs.getString("cybetra.ideas"), ideasSerializer)
            outbox = decodeList(prefs.getString("cybetra.outbox"), outboxSerializer)
            stateFlow.update { current ->
                val session = sessionStore.load()
                val appearance = prefs.getString("cybetra.appearance")?.let { raw ->
                    runCatching { json.decodeFromString(Appearance.serializer(), raw) }.getOrNull()
                } ?: Appearance()
                val device = prefs.getString("cybetra.device")?.let { raw ->
                    runCatching { json.decodeFromString(DeviceSettings.serializer(), raw) }.getOrNull()
                } ?: DeviceSettings()
                current.copy(
                    session = session,
                    appearance = appearance,
                    device = device,
                    ready = true,
                    loaded = ideas.isNotEmpty() || prefs.getString("cybetra.loaded") != null,
                )
            }
            publishState(false)
        }
        scheduleLoad()
    }

    /**
     * A null or undecodable string yields an empty list; decode errors never propagate.
     */
    private fun <T> decodeList(raw: String?, serializer: KSerializer<List<T>>): List<T> {
        if (raw != null) {
            runCatching { json.decodeFromString(serializer, raw) }.getOrNull()?.let { return it }
        }
        return emptyList()
    }

    /**
     * Does nothing when signed out. A WrappedException ends the pass as Offline. An ApiException
     * with 401 drops the session, and any other ApiException leaves the status Idle. Either way
     * scheduleRetryOrReset then decides whether to retry.
     */
    suspend fun load() {
        syncLock.withLock {
            val token = stateFlow.value.session?.token ?: return
            stateFlow.update { it.copy(sync = SyncState.Syncing) }
            var status = SyncState.Idle
            try {
                flushOutbox(token)
                refresh(token)
            } catch (e: WrappedException) {
                status = SyncState.Offline
            } catch (e: ApiException) {
                // An expired session is wiped from storage and from the state; later calls then
                // return early, and the outbox is kept.
                if (e.statusCode == 401) {
                    lock.withLock {
                        sessionStore.prefs.edit().clear().commit()
                        stateFlow.update { it.copy(session = null) }
                    }
                }
            }
            stateFlow.update { it.copy(sync = status) }
            scheduleRetryOrReset()
        }
    }

    /**
     * Fetches ideas and appearance at the same time. An appearance failure becomes null, while an
     * ideas failure propagates and cancels the sibling request. Server ideas with a queued Delete
     * are dropped, and queued bodies and statuses are applied over what the server sent. For
     * example, server body "x" with a queued Update "y" shows "y" until that update is flushed.
     * Local ideas are listed first, so distinctBy keeps a local copy over a server one with the
     * same id.
     */
    suspend fun refresh(token: String) {
        val (remoteIdeas, remoteAppearance) = coroutineScope {
            val ideasRequest = async { api.fetchIdeas(token) }
            val appearanceRequest = async { runCatching { api.fetchAppearance(token) }.getOrNull() }
            ideasRequest.await() to appearanceRequest.await()
        }
        lock.withLock {
            // The user may have signed out or switched accounts meanwhile.
            if (stateFlow.value.session?.token != token) return
            val updates = outbox.filterIsInstance<OutboxOp.Update>().associate { it.targetId to it.body }
            val deletes = outbox.filterIsInstance<OutboxOp.Delete>().mapTo(HashSet()) { it.targetId }
            val statuses = outbox.filterIsInstance<OutboxOp.SetStatus>().associate { it.targetId to it.status }
            val localIdeas = ideas.filter { it.isLocal }
            // Pending local edits win over what the server returned.
            val merged = remoteIdeas
                .filterNot { it.ideaId in deletes }
                .map { idea -> updates[idea.ideaId]?.let { idea.copy(body = it) } ?: idea }
                .map { idea -> statuses[idea.ideaId]?.let { idea.copy(status = it) } ?: idea }
            ideas = (localIdeas + merged)
                .distinctBy { it.ideaId }
                .sortedWith(compareByDescending<Idea> { it.createdAt })
            // The server's appearance is adopted only when no local appearance change is still
            // queued, so an unsent change is not reverted.
            if (remoteAppearance != null &&
                outbox.none { it is OutboxOp.SetAppearance } &&
                remoteAppearance != stateFlow.value.appearance
            ) {
                prefs.putString("cybetra.appearance", json.encodeToString(Appearance.serializer(), remoteAppearance))
                stateFlow.update { it.copy(appearance = remoteAppearance) }
            }
            // The first successful refresh stores the flag, so restoreCache treats the account as
            // loaded even when it has no ideas.
            if (!stateFlow.value.loaded) {
                prefs.putString("cybetra.loaded", "1")
                stateFlow.update { it.copy(loaded = true) }
            }
            publishState(true)
        }
    }

    /**
     * Runs under `lock` after the server has created the idea; `create` is the version that was
     * sent. Each queued operation on the local id is removed, including the create itself, except
     * SetStatus, which is retargeted to the server id. A local delete made during the request
     * becomes a Delete placed ahead of everything else. A local edit becomes a leading Update. For
     * example, the create was sent with "a", then updateIdea folded "ab" into the queued create,
     * so Update(serverId, "ab") goes first.
     */
    private fun applyCreated(create: OutboxOp.Create, idea: Idea) {
        val localId = create.targetId
        val serverId = idea.ideaId
        localToServer[localId] = serverId
        // Null when the idea was deleted meanwhile, since deleteIdea drops every operation on a
        // local id.
        val pendingCreate = outbox.filterIsInstance<OutboxOp.Create>().firstOrNull { it.targetId == localId }
        val stillExists = ideas.any { it.ideaId == localId }
        outbox = outbox
            .filter { op -> !(op.targetId == localId && op !is OutboxOp.SetStatus) }
            .map { op ->
                when {
                    op is OutboxOp.Update && op.targetId == localId -> OutboxOp.Update(serverId, op.body)
                    op is OutboxOp.Delete && op.targetId == localId -> OutboxOp.Delete(serverId)
                    op is OutboxOp.SetStatus && op.targetId == localId -> OutboxOp.SetStatus(serverId, op.status)
                    else -> op
                }
            }
        if (!stillExists) {
            // Deleted locally while the create was in flight.
            outbox = listOf(OutboxOp.Delete(serverId)) + outbox
        } else if (pendingCreate != null && pendingCreate.body != create.body) {
            // Edited locally while the create was in flight.
            outbox = listOf(OutboxOp.Update(serverId, pendingCreate.body)) + outbox
        }
        // The local entry is replaced by the server's copy, keeping the newest local body.
        ideas = ideas.map { existing ->
            if (existing.ideaId == localId) idea.copy(body = pendingCreate?.body ?: existing.body) else existing
        }
        // A pinned local id is renamed to the server id so the pin survives.
        val device = stateFlow.value.device
        val pinned = device.pinned
        if (localId in pinned) {
            val updated = device.copy(pinned = pinned.map { if (it == localId) serverId else it })
            prefs.putString("cybetra.device", json.encodeToString(DeviceSettings.serializer(), updated))
            stateFlow.update { it.copy(device = updated) }
        }
        // The server now has the uploaded media, so the local files are removed.
        for (attachment in create.attachments) {
            fileStore.delete(attachment.path)
        }
        publishState(true)
    }

    /**
     * Returns null for blank text with no attachments. The id is "local-" followed by 16 random
     * hex digits. The idea is shown at once and its Create is queued at the end of the outbox.
     */
    suspend fun createIdea(text: String, attachments: List<Attachment>): Idea? {
        val body = text.trim()
        if (body.isEmpty() && attachments.isEmpty()) return null
        val now = System.currentTimeMillis()
        val localId = "local-" + buildString {
            repeat(16) { append("0123456789abcdef"[Random.nextInt(16)]) }
        }
        val idea = Idea(
            localId, body, "", now, now,
            attachments.map { Media(it.kind, it.path) },
            "open", emptyList(), "private", null, false, null, null, 0,
        )
        lock.withLock {
            ideas = listOf(idea) + ideas
            outbox = outbox + OutboxOp.Create(idea.ideaId, body, now, attachments)
            publishState(true)
        }
        scheduleLoad()
        return idea
    }

    /**
     * Skips attachments that already have a URL. Videos are uploaded from the file if it exists,
     * and other kinds from the bytes fileStore returns. A 401 propagates; other API errors, a
     * missing file and unread bytes all give null. After each attachment the queued create is
     * re-read under `lock`, updated and persisted, so a later pass does not upload the same file
     * again. If the create has left the outbox, the result so far is returned.
     */
    @Throws(ApiException::class)
    suspend fun uploadAttachments(token: String, create: OutboxOp.Create): OutboxOp.Create {
        var result = create
        for (attachment in create.attachments) {
            if (attachment.uploadedUrl != null) continue
            val url: String? = try {
                if (attachment.kind == MediaType.Video) {
                    if (File(attachment.path).isFile) api.uploadFile(token, attachment.path, attachment.mime) else null
                } else {
                    fileStore.read(attachment.path)?.let { bytes ->
                        api.uploadBytes(token, bytes, attachment.mime, uploadFileName(attachment))
                    }
                }
            } catch (e: ApiException) {
                if (e.statusCode == 401) throw e
                null
            }
            val updated = lock.withLock {
                val current = outbox.filterIsInstance<OutboxOp.Create>().firstOrNull { it.targetId == create.targetId }
                    ?: return result
                // An attachment that could not be uploaded is dropped from the create.
                val next = current.copy(
                    attachments = current.attachments.mapNotNull { existing ->
                        if (existing.path == attachment.path) {
                            // A null url drops the attachment from the create; its file is deleted
                            // after the lock is released.
                            url?.let { Attachment(existing.kind, existing.path, existing.mime, it) }
                        } else {
                            existing
                        }
                    },
                )
                // Identity comparison replaces exactly the create instance that was just read.
                outbox = outbox.map { if (it === current) next else it }
                publishState(true)
                next
            }
            result = updated
            if (url == null) fileStore.delete(attachment.path)
        }
        return result
    }

    /**
     * Nothing happens for an unknown id, an unchanged body, or an edit that would leave an idea
     * with no text and no media. An idea that is not yet on the server has the edit folded into
     * its queued create. Otherwise any earlier Update for the same id is replaced, so only the
     * latest body is sent.
     */
    suspend fun updateIdea(id: String, text: String) {
        val body = text.trim()
        lock.withLock {
            val targetId = resolveId(id)
            val idea = ideas.firstOrNull { it.ideaId == targetId } ?: return
            if (idea.body == body) return
            if (body.isEmpty() && idea.media.isEmpty()) return
            ideas = ideas.map {
                if (it.ideaId == targetId) it.copy(body = body, updatedAt = System.currentTimeMillis()) else it
            }
            outbox = if (outbox.any { it is OutboxOp.Create && it.targetId == targetId }) {
                // Not on the server yet: fold the edit into the pending create.
                outbox.map { if (it is OutboxOp.Create && it.targetId == targetId) it.copy(body = body) else it }
            } else {
                outbox.filterNot { it is OutboxOp.Update && it.targetId == targetId } +
                    OutboxOp.Update(targetId, body)
            }
            publishState(true)
        }
        scheduleLoad()
    }

    /**
     * A local idea loses all its queued operations, including its create, so nothing reaches the
     * server. A server idea has its operations replaced by one Delete. The removed idea is
     * returned so restoreIdea can undo.
     */
    suspend fun deleteIdea(id: String): Idea? {
        val idea = lock.withLock {
            val targetId = resolveId(id)
            val found = ideas.firstOrNull { it.ideaId == targetId } ?: return null
            val ideaId = found.ideaId
            ideas = ideas - found
            val device = stateFlow.value.device
            val pinned = device.pinned
            if (ideaId in pinned) {
                val updated = device.copy(pinned = pinned - ideaId)
                prefs.putString("cybetra.device", json.encodeToString(DeviceSettings.serializer(), updated))
                stateFlow.update { it.copy(device = updated) }
            }
            outbox = if (found.isLocal) {
                outbox.filter { it.targetId != targetId }
            } else {
                outbox.filter { it.targetId != targetId } + OutboxOp.Delete(targetId)
            }
            publishState(true)
            found
        }
        // Delay the push so an undo can still cancel the delete.
        scheduleLoad(7000L)
        return idea
    }

    /**
     * When the Delete is still queued, it is removed and the idea is put back in date order;
     * operations that deleteIdea dropped for it are not restored. Otherwise a new idea with a new
     * local id is created from the body and from media not starting with "http". That path also
     * covers a local idea, which never had a queued Delete.
     */
    suspend fun restoreIdea(idea: Idea) {
        lock.withLock {
            if (outbox.any { it is OutboxOp.Delete && it.targetId == idea.ideaId }) {
                outbox = outbox.filterNot { it is OutboxOp.Delete && it.targetId == idea.ideaId }
                ideas = (ideas + idea).sortedWith(compareByDescending<Idea> { it.createdAt })
                publishState(true)
                return
            }
        }
        // The delete already reached the server: recreate the idea from its local media.
        val attachments = idea.media
            .filterNot { it.url.startsWith("http") }
            .map { media ->
                val mime = when {
                    // The mime type is inferred from the media kind and the file extension; for
                    // example, an audio "clip.wav" becomes "audio/wav", and any other audio
                    // becomes "audio/mp4".
                    media.kind == MediaType.Video -> "video/mp4"
                    media.kind == MediaType.Audio && media.url.endsWith(".wav") -> "audio/wav"
                    media.kind == MediaType.Audio -> "audio/mp4"
                    media.url.endsWith(".png") -> "image/png"
                    else -> "image/jpeg"
                }
                Attachment(media.kind, media.url, mime, null)
            }
        createIdea(idea.body, attachments)
    }

    /**
     * Statuses outside STATUSES are ignored. An earlier SetStatus for the same id is replaced, so
     * only the last choice is sent.
     */
    suspend fun setStatus(id: String, status: String) {
        if (status !in STATUSES) return
        lock.withLock {
            val targetId = resolveId(id)
            if (ideas.none { it.ideaId == targetId }) return
            ideas = ideas.map { if (it.ideaId == targetId) it.copy(status = status) else it }
            outbox = outbox.filterNot { it is OutboxOp.SetStatus && it.targetId == targetId } +
                OutboxOp.SetStatus(targetId, status)
            publishState(true)
        }
        scheduleLoad()
    }

    /**
     * Sent directly instead of through the outbox, and only for server ideas. The local copy
     * changes only after the server accepts the change, and false reports that it did not.
     */
    suspend fun makePrivate(id: String): Boolean {
        val token = stateFlow.value.session?.token ?: return false
        val targetId = resolveId(id)
        if (targetId.startsWith("local-")) return false
        val visibility = "private"
        val result = runCatching {
            api.request(HttpMethod.Patch, "/api/v1/ideas/" + encodePathSegment(targetId), token, VisibilityDto(visibility))
        }
        if (result.isFailure) return false
        lock.withLock {
            ideas = ideas.map { if (it.ideaId == targetId) it.copy(visibility = visibility) else it }
            publishState(true)
        }
        return true
    }

    /**
     * Saved locally at once; at most one SetAppearance stays queued, holding the latest value.
     */
    suspend fun setAppearance(appearance: Appearance) {
        lock.withLock {
            prefs.putString("cybetra.appearance", json.encodeToString(Appearance.serializer(), appearance))
            stateFlow.update { it.copy(appearance = appearance) }
            outbox = outbox.filterNot { it is OutboxOp.SetAppearance } + OutboxOp.SetAppearance(appearance)
            publishState(true)
        }
        scheduleLoad()
    }

    /**
     * Device settings never reach the server; publishState(false) is enough because the ideas and
     * the outbox did not change.
     */
    suspend fun setDeviceSettings(settings: DeviceSettings) {
        lock.withLock {
            prefs.putString("cybetra.device", json.encodeToString(DeviceSettings.serializer(), settings))
            stateFlow.update { it.copy(device = settings) }
            publishState(false)
        }
    }

    /**
     * Pinning moves the id to the front of the list, and unpinning removes it. Nothing is written
     * when the list would not change. The settings are read without `lock`.
     */
    suspend fun setPinned(id: String, pinned: Boolean) {
        val targetId = resolveId(id)
        val device = stateFlow.value.device
        val current = device.pinned
        val updated = if (pinned) {
            listOf(targetId) + current.filter { it != targetId }
        } else {
            current - targetId
        }
        if (updated != current) {
            setDeviceSettings(device.copy(pinned = updated))
        }
    }

    /**
     * Peeks at the head under `lock`, then sends it without holding the lock so edits can
     * continue. A non-401 ApiException still removes the operation. A 401 or any other exception
     * propagates and leaves the operation at the head for the next pass.
     */
    @Throws(ApiException::class)
    suspend fun flushOutbox(token: String) {
        while (true) {
            val op = lock.withLock { outbox.firstOrNull() } ?: return
            try {
                when (op) {
                    is OutboxOp.Create -> {
                        val uploaded = uploadAttachments(token, op)
                        // Images are sent as a URL list, and only the first audio URL is used.
                        val imageUrls = uploaded.attachments.filter { it.kind == MediaType.Image }.mapNotNull { it.uploadedUrl }
                        val audioUrl = uploaded.attachments.firstOrNull { it.kind == MediaType.Audio }?.uploadedUrl
                        val videoUrls = uploaded.attachments.filter { it.kind == MediaType.Video }.mapNotNull { it.uploadedUrl }
                        // For example, body "hi" with one video URL u is sent as "hi", a blank
                        // line, then "[Reaction video](u)"; an empty body leaves just the links.
                        val body = (listOf(uploaded.body.trim()) + videoUrls.map { "[Reaction video]($it)" })
                            .filter { it.isNotEmpty() }
                            .joinToString("\n\n")
                        // The request and applyCreated run to completion together, so a
                        // cancelled pass cannot leave a created idea still queued.
                        withContext(NonCancellable) {
                            val idea = api.createIdea(token, body, "android", imageUrls, audioUrl)
                            // applyCreated also removes the create from the outbox.
                            lock.withLock { applyCreated(uploaded, idea) }
                        }
                        // Skips the removal below, since applyCreated has already taken the create
                        // out.
                        continue
                    }
                    is OutboxOp.Update -> api.updateIdea(token, op.targetId, op.body)
                    is OutboxOp.Delete -> api.deleteIdea(token, op.targetId)
                    is OutboxOp.SetAppearance -> api.updateAppearance(token, op.appearance)
                    is OutboxOp.SetStatus -> if (!op.targetId.startsWith("local-")) {
                        api.request(
                            HttpMethod.Patch,
                            "/api/v1/ideas/" + encodePathSegment(op.targetId),
                            token,
                            StatusDto(op.status),
                        )
                    }
                }
            } catch (e: ApiException) {
                // Anything but an expired session drops the operation.
                if (e.statusCode == 401) throw e
            }
            lock.withLock {
                // Removes the first queued element equal to op.
                outbox = outbox - op
                publishState(true)
            }
        }
    }

    /**
     * Posts or deletes the block for the encoded username; true only when the request succeeded.
     */
    suspend fun setBlocked(username: String, blocked: Boolean): Boolean {
        val token = stateFlow.value.session?.token ?: return false
        return runCatching {
            api.request(
                if (blocked) HttpMethod.Post else HttpMethod.Delete,
                "/api/v1/users/" + encodePathSegment(username) + "/block",
                token,
            )
        }.isSuccess
    }

    /** Likes or unlikes a public idea; the card as the server now has it, or null on failure. */
    suspend fun setLiked(id: String, liked: Boolean): PublicIdea? {
        val token = stateFlow.value.session?.token ?: return null
        return runCatching { api.setCardLiked(token, id, liked) }.getOrNull()
    }

    /** Saves a copy of the public idea [id] to your pad; the copy, or null when that failed. */
    suspend fun forkIdea(id: String): Idea? {
        // The refresh is best-effort, so it does not turn a successful copy into a failure; it
        // brings the copy into the pad.
        val token = stateFlow.value.session?.token ?: return null
        val copy = runCatching { api.forkIdea(token, id) }.getOrNull() ?: return null
        runCatching { refresh(token) }
        return copy
    }

    /**
     * Null when signed out or when the request fails.
     */
    suspend fun fetchBlockedUsernames(): List<String>? {
        val token = stateFlow.value.session?.token ?: return null
        return runCatching { api.fetchBlockedUsernames(token) }.getOrNull()
    }

    /** The people this account has blocked, for the settings' list; null when they can't be loaded. */
    suspend fun fetchBlocked(): List<BlockedPerson>? {
        val token = stateFlow.value.session?.token ?: return null
        return runCatching { api.listBlocks(token) }.getOrNull()
    }

    /**
     * When signed out, the token is null and the feed is requested without one.
     */
    suspend fun fetchPublicFeed(count: Int, cursor: String): PublicPage? =
        runCatching { api.fetchPublicFeed(stateFlow.value.session?.token, cursor, count) }.getOrNull()

    /**
     * Any failure gives null; the refresh afterwards is best-effort.
     */
    suspend fun fetchIdea(id: String): Idea? {
        val token = stateFlow.value.session?.token ?: return null
        val idea = runCatching { api.fetchIdea(token, id) }.getOrNull() ?: return null
        runCatching { refresh(token) }
        return idea
    }

    suspend fun fetchComments(id: String, asBook: Boolean): CommentPage? {
        val token = stateFlow.value.session?.token ?: return null
        return runCatching { api.fetchComments(token, id, asBook) }.getOrNull()
    }

    /**
     * A local idea has no thread yet, so null is returned without a request. The thread label is
     * stored, and the unread flag cleared, only when the idea was marked unread.
     */
    suspend fun fetchThread(id: String): ThreadView? {
        val token = stateFlow.value.session?.token ?: return null
        val targetId = resolveId(id)
        if (targetId.startsWith("local-")) return null
        val thread = runCatching { api.fetchThread(token, targetId, true) }.getOrNull() ?: return null
        lock.withLock {
            if (ideas.any { it.ideaId == targetId && it.threadUnread }) {
                ideas = ideas.map {
                    if (it.ideaId == targetId) it.copy(threadLabel = thread.label, threadUnread = false) else it
                }
                publishState(true)
            }
        }
        return thread
    }

    /**
     * A local id is not sent, so the feedback goes out without an idea reference.
     */
    suspend fun submitFeedback(ideaId: String?, message: String): SendResult {
        val token = stateFlow.value.session?.token ?: return SendResult("Sign in first")
        val serverId = ideaId?.let { resolveId(it) }?.takeIf { !it.startsWith("local-") }
        return try {
            api.sendFeedback(token, message, serverId)
        } catch (e: WrappedException) {
            SendResult("You're offline. Try again when you're back.")
        } catch (e: ApiException) {
            SendResult(e.message ?: "Something went wrong. Try again.")
        }
    }

    /**
     * Hands the idea [ideaId] to the desktop [deviceId] (its agent takes it up there); with no
     * device, the desktops to pick from. A failure comes back as an "error" outcome with its message.
     */
    suspend fun listen(ideaId: String?, deviceId: String?): ListenResult {
        val token = stateFlow.value.session?.token ?: return ListenResult("Sign in first")
        return try {
            api.listen(token, deviceId, ideaId?.let { resolveId(it) })
        } catch (e: WrappedException) {
            ListenResult("You're offline. Try again when you're back.")
        } catch (e: ApiException) {
            ListenResult(e.message ?: "Something went wrong. Try again.")
        }
    }

    /**
     * The stored cursor makes each call fetch only newer notices; it is cleared on sign-out. A
     * refresh runs only when something new arrived. Any failure gives an empty list.
     */
    suspend fun fetchReplies(limit: Int, filter: String): List<ReplyNotice> {
        val token = stateFlow.value.session?.token ?: return emptyList()
        val page = runCatching {
            api.fetchReplies(token, prefs.getString("cybetra.replyCursor"), limit, filter)
        }.getOrNull() ?: return emptyList()
        page.cursor?.let { prefs.putString("cybetra.replyCursor", it) }
        if (page.notices.isNotEmpty()) {
            runCatching { refresh(token) }
        }
        for (reply in page.notices) {
            replyEvents.tryEmit(reply.ideaId)
        }
        return page.notices
    }

    /**
     * Each attachment must be read and uploaded; the first failure returns false before anything
     * is posted, and local files are kept. The photo URLs are appended to the text. On success the
     * files are deleted and a thread update is emitted.
     */
    suspend fun postReply(ideaId: String, text: String, attachments: List<Attachment>): Boolean {
        val token = stateFlow.value.session?.token ?: return false
        if (text.isBlank() && attachments.isEmpty()) return false
        val urls = ArrayList<String>(attachments.size)
        for (attachment in attachments) {
            val url = runCatching {
                fileStore.read(attachment.path)?.let { bytes ->
                    api.uploadBytes(token, bytes, attachment.mime, uploadFileName(attachment))
                }
            }.getOrNull() ?: return false
            urls.add(url)
        }
        val posted = runCatching {
            api.request(
                HttpMethod.Post,
                "/api/v1/ideas/" + encodePathSegment(resolveId(ideaId)) + "/thread",
                token,
                BodyDto(MarkdownParser.appendPhotos(text, urls)),
            )
        }.isSuccess
        if (posted) {
            for (attachment in attachments) {
                fileStore.delete(attachment.path)
            }
            threadUpdateEvents.tryEmit(resolveId(ideaId))
        }
        return posted
    }

    /**
     * A note that is blank after trimming is sent as null.
     */
    suspend fun reportIdea(id: String, reason: String, note: String?): Boolean {
        val token = stateFlow.value.session?.token ?: return false
        return runCatching {
            val details = note?.trim()?.takeIf { it.isNotEmpty() }
            api.request(
                HttpMethod.Post,
                "/api/v1/public/feed/" + encodePathSegment(id) + "/report",
                token,
                ReportDto(reason, details),
            )
        }.isSuccess
    }

    /**
     * An empty or blank query returns an empty result without a request.
     */
    suspend fun search(query: String): ServerSearch {
        val token = stateFlow.value.session?.token ?: return ServerSearch()
        val trimmed = query.trim()
        if (trimmed.isEmpty()) return ServerSearch()
        return coroutineScope { api.search(token, trimmed) }
    }

    companion object {
        /**
         * The only values setStatus accepts.
         */
        val STATUSES = listOf("open", "in_progress", "done")

        // Falls back to a generic name when the path has no usable file name.
        private fun uploadFileName(attachment: Attachment): String {
            // Splits on both separator styles; for example, "/a/b/pic.png" gives "pic.png", while
            // a path ending in a separator gives a blank name and the fallback for its kind.
            val name = attachment.path.substringAfterLast('/').substringAfterLast('\\')
            if (name.isBlank()) {
                return when (attachment.kind) {
                    MediaType.Image -> "photo.jpg"
                    MediaType.Audio -> "voice.m4a"
                    MediaType.Video -> "reaction.mp4"
                }
            }
            return name
        }
    }
}
