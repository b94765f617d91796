package app.cybetra.android

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import app.ads.PadState
import app.cybetra.R
import app.cybetra.background.ActionClickListener
import app.cybetra.background.AttachmentClickListener
import app.cybetra.background.BubbleActionHandler
import app.cybetra.background.BubbleClickListener
import app.cybetra.background.BubbleInsetsListener
import app.cybetra.background.BubbleKeyListener
import app.cybetra.background.BubbleServiceCompanion
import app.cybetra.background.BubbleServiceControl
import app.cybetra.background.BubbleServiceJob
import app.cybetra.background.BubbleTask
import app.cybetra.background.BubbleTouchListener
import app.cybetra.background.BubbleTouchListener2
import app.cybetra.background.ReviewClickListener
import app.cybetra.background.SavedStateOwner
import app.cybetra.core.Attachment
import app.cybetra.notes.DraftState
import app.cybetra.notes.NotesState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The floating bubble: a foreground service that keeps an overlay window with the bubble, its
 * status line, the quick writer (text and screenshots) and the notes panel. The window is moved
 * by BubbleTouchListener2; the writer's buttons go to BubbleClickListener and the menu to
 * BubbleActionHandler.
 */
class BubbleService : Service() {
    /** Lives as long as the service; the writer's submit and the state watchers run in it. */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    lateinit var windows: WindowManager
    lateinit var params: WindowManager.LayoutParams
    lateinit var root: LinearLayout
    lateinit var bubble: TextView
    lateinit var status: TextView
    lateinit var writer: LinearLayout
    lateinit var field: EditText
    lateinit var shotScroll: HorizontalScrollView
    lateinit var shots: LinearLayout
    lateinit var notesPanel: LinearLayout

    /** The writer's attachments, newest last; change them through setAttachments. */
    @JvmField var attachments: List<Attachment> = emptyList()
    /** The owner of the open preview overlay; only one is open at a time. */
    @JvmField var overlay: SavedStateOwner? = null
    /** The writer's text, kept while dictation runs in BubbleNotesActivity. */
    @JvmField var draft: String? = null
    /** The idea a tap on the status opens, if any. */
    @JvmField var statusAction: String? = null
    @JvmField var savedY = 0
    @JvmField var alignRight = true
    private var statusJob: Job? = null
    private var notesState: NotesState? = null

    @get:JvmName("cybetraApp")
    val cybetraApp: CybetraApplication get() = application as CybetraApplication

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        running = true
        showNotification()
        windows = getSystemService(WindowManager::class.java)!!
        savedY = getSharedPreferences("cybetra.bubble", MODE_PRIVATE).getInt("y", dp(160))
        buildViews()
        // TYPE_APPLICATION_OVERLAY; not focusable until the writer opens, and told about touches
        // outside so they can close it.
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT,
        )
        params.gravity = Gravity.TOP or Gravity.START
        params.x = resources.displayMetrics.widthPixels - dp(64)
        params.y = savedY
        root.visibility = if (suppressCount > 0) View.GONE else View.VISIBLE
        windows.addView(root, params)
        scope.launch { BubbleServiceJob.watchState(this@BubbleService) }
        scope.launch { BubbleServiceJob.watchNoteUpdates(this@BubbleService) }
        scope.launch { BubbleServiceJob.watchNotes(this@BubbleService) }
        scope.launch { BubbleServiceJob.watchDictation(this@BubbleService) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        running = false
        if (instance === this) instance = null
        scope.cancel()
        getSharedPreferences("cybetra.bubble", MODE_PRIVATE).edit().putInt("y", savedY).apply()
        runCatching { windows.removeView(root) }
        super.onDestroy()
    }

    private fun showNotification() {
        val manager = getSystemService(NotificationManager::class.java)!!
        val channel = NotificationChannel("bubble", "Bubble", NotificationManager.IMPORTANCE_MIN)
        channel.setShowBadge(false)
        manager.createNotificationChannel(channel)
        val notification = Notification.Builder(this, "bubble")
            .setSmallIcon(R.drawable.ic_tile)
            .setContentTitle("Cybetra bubble is on")
            .build()
        startForeground(8, notification)
    }

    private fun buildViews() {
        root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.END
        root.setOnTouchListener(BubbleTouchListener(this))
        root.setOnApplyWindowInsetsListener(BubbleInsetsListener(this))

        bubble = TextView(this)
        bubble.text = "C"
        bubble.gravity = Gravity.CENTER
        bubble.contentDescription = "Cybetra bubble"
        bubble.setOnTouchListener(BubbleTouchListener2(this))
        root.addView(bubble, LinearLayout.LayoutParams(dp(56), dp(56)))

        status = TextView(this)
        status.visibility = View.GONE
        status.setOnClickListener(BubbleClickListener(this, 2))
        root.addView(status, wrap())

        writer = LinearLayout(this)
        writer.orientation = LinearLayout.VERTICAL
        writer.visibility = View.GONE
        shots = LinearLayout(this)
        shotScroll = HorizontalScrollView(this)
        shotScroll.visibility = View.GONE
        shotScroll.addView(shots)
        writer.addView(shotScroll, wrap())
        field = EditText(this)
        field.hint = "Write an idea"
        field.setOnKeyListener(BubbleKeyListener(this))
        writer.addView(field, LinearLayout.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT))
        val buttons = LinearLayout(this)
        buttons.addView(button("Dictate", BubbleClickListener(this, 1)))
        buttons.addView(button("Save", BubbleClickListener(this, 0)))
        writer.addView(buttons, wrap())
        val menu = LinearLayout(this)
        val labels = listOf("Notes", "Screenshot", "React", "Open", "Turn off")
        for ((action, label) in labels.withIndex()) {
            val handler = BubbleActionHandler(this, action)
            menu.addView(button(label) { handler.invoke() })
        }
        writer.addView(menu, wrap())
        root.addView(writer, wrap())

        notesPanel = LinearLayout(this)
        notesPanel.orientation = LinearLayout.VERTICAL
        notesPanel.visibility = View.GONE
        root.addView(notesPanel, wrap())
    }

    private fun wrap() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    private fun button(label: String, listener: View.OnClickListener): Button {
        val button = Button(this)
        button.text = label
        button.setOnClickListener(listener)
        return button
    }

    fun dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

    /** Opens the writer; with focus the keyboard comes up too. */
    fun showWriter(focus: Boolean) {
        notesPanel.visibility = View.GONE
        writer.visibility = View.VISIBLE
        refreshWindow(focus, true)
        if (focus) {
            field.requestFocus()
            field.post(BubbleTask(this, 1))
        }
    }

    /** Closes the writer and its keyboard; the text and attachments stay. */
    fun hideWriter() {
        if (writer.visibility == View.VISIBLE) {
            getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(field.windowToken, 0)
        }
        writer.visibility = View.GONE
        setFocusable(false)
        updateLayout(interactive = false)
    }

    /** Back to the bare bubble: the writer and the notes panel close. */
    fun collapse() {
        hideWriter()
        notesPanel.visibility = View.GONE
        updateLayout(interactive = false)
    }

    fun updateLayout(interactive: Boolean) {
        refreshWindow(interactive, writer.visibility == View.VISIBLE || notesPanel.visibility == View.VISIBLE)
    }

    /**
     * Lays the window out again: an open panel moves a right-hand window in so the panel stays on
     * screen, and interactive lets the window take typing. Focus is given up only by setFocusable.
     */
    fun refreshWindow(interactive: Boolean, open: Boolean) {
        if (!this::params.isInitialized) return
        if (alignRight) params.x = resources.displayMetrics.widthPixels - dp(if (open) 296 else 64)
        if (interactive) {
            setFocusable(true)
        } else {
            relayout()
        }
    }

    fun setFocusable(focusable: Boolean) {
        if (!this::params.isInitialized) return
        params.flags = if (focusable) {
            params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
        } else {
            params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        relayout()
    }

    private fun relayout() {
        if (root.parent != null) windows.updateViewLayout(root, params)
    }

    /** Replaces the attachments and redraws the shot strip, scrolled to the newest. */
    fun setAttachments(list: List<Attachment>) {
        attachments = list
        shots.removeAllViews()
        for (attachment in list) {
            val thumb = ImageView(this)
            BitmapFactory.decodeFile(attachment.path)?.let { thumb.setImageBitmap(it) }
            thumb.setOnClickListener(AttachmentClickListener(this, attachment, 0))
            shots.addView(thumb, LinearLayout.LayoutParams(dp(56), dp(56)))
            val remove = button("\u00d7", AttachmentClickListener(this, attachment, 1))
            shots.addView(remove, wrap())
        }
        shotScroll.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        shotScroll.post(BubbleTask(this, 0))
    }

    /** Shows [text] under the bubble for 4 s; a tap opens [action] (an idea id) when given. */
    fun showStatus(text: String, action: String? = null) {
        status.text = text
        statusAction = action
        status.visibility = View.VISIBLE
        updateLayout(interactive = false)
        statusJob?.cancel()
        statusJob = scope.launch { BubbleServiceJob.hideStatusAfterDelay(this@BubbleService) }
    }

    /** The notes sources to start, and the save format of the note. */
    fun updateNotesPanel() {
        notesPanel.removeAllViews()
        val notes = cybetraApp.notes
        for (source in notes.availableSources()) {
            notesPanel.addView(button(source.name, ActionClickListener(this, source, 0)), wrap())
        }
        val keep = notes.keepState.value
        val formats = LinearLayout(this)
        for (format in DraftState.entries) {
            val choice = button(if (format == keep) "\u2713 ${format.label}" else format.label, ReviewClickListener(notes, format, this))
            formats.addView(choice)
        }
        notesPanel.addView(formats, wrap())
        notesState?.let { state ->
            val line = TextView(this)
            line.text = state.phase.name
            notesPanel.addView(line, wrap())
        }
    }

    fun refreshNotes() {
        if (notesPanel.visibility == View.VISIBLE) updateNotesPanel()
    }

    /** Follows the pad: signing out closes the writer, which can't save without an account. */
    fun applyState(state: PadState) {
        if (state.session == null && writer.visibility == View.VISIBLE) hideWriter()
        // "Floating bubble: N% solid" (the device settings) follows live.
        bubble.alpha = state.device.bubbleOpacity
    }

    /** Follows the live notes: the bubble shows a dot while a session is busy. */
    suspend fun applyState(state: NotesState?) {
        notesState = state
        bubble.text = if (state != null && state.isBusy) "\u25cf" else "C"
        refreshNotes()
    }

    companion object : BubbleServiceCompanion() {
        @JvmField var instance: BubbleService? = null
        @JvmField var running = false
        /** Nested holds that hide the bubble (see BubbleServiceControl.setSuppressed). */
        @JvmField var suppressCount = 0

        /** Activities hold the bubble hidden while they are in front. */
        fun adjustBubbleHold(active: Boolean) = BubbleServiceControl.setSuppressed(active)

        @JvmStatic
        fun showStatus(service: BubbleService, text: String, action: String?, mask: Int) =
            service.showStatus(text, action)

        @JvmStatic
        fun `showStatus$default`(service: BubbleService, text: String, action: String?, mask: Int) =
            service.showStatus(text, action)

        @JvmStatic
        fun applyState(service: BubbleService, state: NotesState?, continuation: Continuation<Unit>): Any? =
            suspend { service.applyState(state) }.startCoroutineUninterceptedOrReturn(continuation)

        /** Closes the image preview: its window goes, its owner is destroyed, the bubble returns. */
        @JvmStatic
        fun dismissOverlay(service: BubbleService, owner: SavedStateOwner, view: ComposeView) {
            owner.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            runCatching { service.windows.removeView(view) }
            if (service.overlay === owner) service.overlay = null
            service.root.visibility = if (suppressCount > 0) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun showBubble(service: BubbleService, owner: SavedStateOwner, view: ComposeView) =
            dismissOverlay(service, owner, view)
    }
}
