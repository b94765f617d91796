/*
 * Drives the floating bubble through its service's own views under Robolectric. startBubble turns
 * the overlay setting on from MainActivity, builds the BubbleService that the activity asked for,
 * then backgrounds the activity so the bubble shows. Tests then tap the bubble and find the
 * writer's buttons by label. The screenshot tests pass through ScreenshotActivity's consent and
 * the ScreenshotService it starts, with shadows supplying the projection and screen image. Every
 * service built here is destroyed after its test, and suppressCount is reset before each test.
 */
package app.cybetra.android

import app.cybetra.until
import app.cybetra.AppTest
import android.app.Activity
import android.app.NotificationManager
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.provider.Settings
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.state.ToggleableState
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ads.PadState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cybetra.Screen
import app.cybetra.TestServer
import app.cybetra.awaitMain
import app.cybetra.core.Session
import app.cybetra.core.copy
import app.cybetra.notes.WhisperTestModel
import org.junit.After
import org.junit.Before
import backend.Backend
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The floating bubble (turned on from the app with the overlay permission) and its one-tap screenshot. */
@RunWith(RobolectricTestRunner::class)
class BubbleTest : AppTest() {
    private val backend = TestServer.backend
    private val app = CybetraApplication.current
    /**
     * Holds each service controller a test builds, so that stopServices can destroy all of them.
     */
    private val services = mutableListOf<ServiceController<*>>()

    /** A fresh process: no activity of earlier tests holds the bubble back. */
    @Before
    fun noHold() { BubbleService.suppressCount = 0 }

    /**
     * Runs after every test, including failed ones.
     */
    @After
    fun stopServices() = services.forEach { it.destroy() }

    @Test
    fun theBubbleFloatsAndItsWriterKeepsAnIdea() {
        signIn("hedy@mail.example")
        val bubble = startBubble()
        // The bubble's root view is attached to the window manager the service uses.
        assertTrue(bubble.root in Shadow.extract<ShadowWindowManagerImpl>(bubble.windows).views)
        tap(bubble.bubble)
        assertEquals(View.VISIBLE, bubble.writer.visibility)
        bubble.field.setText("Ask the bakery about rye flour")
        button(bubble.root, "Save").performClick()
        // Waits both for the pad's state and for the backend, so the idea was kept locally and
        // pushed.
        until {
            (app.pad.state.value as PadState).ideas.any { it.body == "Ask the bakery about rye flour" } &&
                backend.ideas.values.any { it.body == "Ask the bakery about rye flour" }
        }
        assertEquals("Saved to Cybetra", bubble.status.text.toString())
        assertEquals(View.GONE, bubble.writer.visibility)
    }

    /** The consent grants a projection; the mirrored screen lands on the writer, is cut to the area kept and saved with the idea. */
    @Test
    @Config(shadows = [ShadowGrantingProjectionManager::class, ShadowMirroringDisplay::class, ShadowScreenFrame::class])
    fun theScreenshotButtonAttachesTheScreenCutToTheAreaKept() {
        // The shadows in Config grant a projection and mirror a screen of SCREEN_COLOUR, which the
        // capture below reads.
        val account = signIn("alan@mail.example")
        val bubble = startBubble()
        val service = screenshot(bubble)
        // Moves the looper clock 500 ms so the capture can produce its attachment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val shot = bubble.attachments.single()
        assertEquals(View.VISIBLE, bubble.writer.visibility)
        val screen = BitmapFactory.decodeFile(shot.path)
        // Before any crop, the saved image has the full screen size the service reports.
        assertEquals(service.screenWidth to service.screenHeight, screen.width to screen.height)
        // The green channel must match SCREEN_COLOUR's within 4, showing the pixels came from the
        // mirrored display.
        assertEquals(Color.green(SCREEN_COLOUR).toFloat(), Color.green(screen.getPixel(5, 5)).toFloat(), 4f)
        // After a good capture the service keeps running, unlike when the consent holds no
        // projection.
        assertFalse(shadowOf(service).isStoppedBySelf)
        bubble.shots.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the first thumbnail opens the crop prompt as a ComposeView in the bubble's
        // window manager.
        val prompt = Screen(Shadow.extract<ShadowWindowManagerImpl>(bubble.windows).views.filterIsInstance<ComposeView>().single())
        // Finds a node by its content description, waiting until it shows, and returns its bounds
        // in the prompt's root.
        fun bounds(label: String) = prompt.waitFor(label).nodes().first { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInRoot
        val picture = bounds("Attached picture")
        // Before any drag, the area to keep covers the whole picture.
        assertEquals(picture, bounds("Area to keep"))
        // The top left corner, grabbed, goes 0.40 of the way across and 0.50 down; the box keeps its other corners.
        drag(prompt.view, picture.topLeft, picture.topLeft + Offset(picture.width * 0.4f, picture.height * 0.5f))
        val box = bounds("Area to keep")
        prompt.png("screenshot-area-to-keep")
        assertEquals(picture.bottomRight, box.bottomRight)
        // The left edge moved 0.40 across, leaving about 0.60 of the width; 0.65 leaves room for
        // touch slop. On a picture 1000 px wide, the box is about 600.
        assertTrue(box.width < picture.width * 0.65f)
        // Save in the prompt replaces the attachment with the cropped one, which is why single()
        // is read again.
        prompt.tap("Save")
        val kept = bubble.attachments.single()
        val size = BitmapFactory.decodeFile(kept.path)
        // The kept image's size is the box's share of the picture times the screen size. For
        // example, a box 0.6 of the picture on a screen 1080 px wide gives about 648 px, within 1.
        assertEquals(box.width / picture.width * screen.width, size.width.toFloat(), 1f)
        assertEquals(box.height / picture.height * screen.height, size.height.toFloat(), 1f)
        val keptBytes = File(kept.path).readBytes() // the local copy may go once it is uploaded
        button(bubble.root, "Save").performClick()
        // Waits for the push of the idea together with its one upload.
        until { backend.ideas.values.any { it.owner == account && it.media.size == 1 } }
        val (kind, url) = backend.ideas.values.single { it.owner == account }.media.single()
        assertEquals("image", kind)
        // The upload key is the part of the media URL after "/uploads/", and the stored pair's
        // second member holds the bytes.
        assertArrayEquals(keptBytes, backend.uploads[url.substringAfter("/uploads/")]!!.second)
    }

    /** A consent whose result holds no projection gets none: the bubble says so and the service stops. */
    @Test
    fun aConsentWithoutAProjectionSaysTheScreenshotFailed() {
        signIn("grace@mail.example")
        val bubble = startBubble()
        // Without the projection shadows, the Intent() in the consent result carries no
        // projection.
        val service = screenshot(bubble)
        // The service has created the "screenshot-held" channel by the time its start command
        // returns.
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("screenshot-held")
        assertEquals("One-tap screenshots", channel.name.toString())
        assertEquals("Couldn't take the screenshot. Try again.", bubble.status.text.toString())
        // The root, hidden when Screenshot was tapped, is shown again so the user can read the
        // message.
        assertEquals(View.VISIBLE, bubble.root.visibility)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** With the overlay permission, the "Floating bubble" switch under More, This device starts the bubble's service. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBubbleSwitchOnTheMoreScreenStartsTheBubble() {
        signIn("ada@mail.example")
        // Granted before MainActivity starts, so the switch starts the service instead of opening
        // the overlay settings.
        ShadowSettings.setCanDrawOverlays(true)
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("More").tap("This device").tap("Floating bubble").png("bubble-switch-on")
        // The merged tree gives the row both the switch's label and its toggle state.
        val row = view.view.scene().semanticsOwners.flatMap { it.getAllSemanticsNodes(true) }.first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Floating bubble" }
        }
        assertEquals(ToggleableState.On, row.config.getOrNull(SemanticsProperties.ToggleableState))
        // The activity asked for the bubble's service; it is built by hand below, since
        // Robolectric does not run it.
        val start = shadowOf(view.view.context as MainActivity).nextStartedService
        assertEquals(BubbleService::class.java.name, start.component?.className)
        // startCommand gets flags 0 and start id 1.
        val bubble = Robolectric.buildService(BubbleService::class.java, start).also { services += it }.create().startCommand(0, 1).get()
        assertTrue(bubble.root in Shadow.extract<ShadowWindowManagerImpl>(bubble.windows).views)
        // The opacity set under This device reaches the running bubble.
        awaitMain(app) { app.pad.setDeviceSettings(app.pad.state.value.device.copy(bubbleOpacity = 0.5f)) }
        // The bubble's alpha follows the opacity in the device settings.
        until { bubble.bubble.alpha == 0.5f }
        tap(bubble.bubble)
        viewPng(bubble.root, "bubble-overlay-writer")
    }

    /** Without the permission the switch keeps the setting and sends the user to the overlay settings; no bubble starts until the user comes back with it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun withoutTheOverlayPermissionTheSwitchOpensItsSettings() {
        signIn("bea@mail.example")
        // Without the permission, the switch must not start the service.
        ShadowSettings.setCanDrawOverlays(false)
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("More").tap("This device").tap("Floating bubble")
        val main = view.view.context as MainActivity
        val ask = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.action)
        // The settings screen is opened for this app's package through a "package:" URI.
        assertEquals("package:" + app.packageName, ask.dataString)
        assertNull(shadowOf(main).nextStartedService)
        // The setting is stored as on, although no bubble runs yet.
        assertTrue(main.device.isBubbleOn())
        // Granted there, the user comes back: the bubble starts.
        ShadowSettings.setCanDrawOverlays(true)
        // Setting up a new MainActivity with the permission now granted is what starts the bubble.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(BubbleService::class.java.name, shadowOf(main).nextStartedService?.component?.className)
    }

    /** Dictate keeps the writer's text and opens the notes host to dictate; a source under Notes opens it in the bubble. */
    @Test
    fun theDictateAndNotesButtonsOpenTheBubblesNotes() {
        signIn("cy@mail.example")
        val bubble = startBubble()
        tap(bubble.bubble)
        bubble.field.setText("Rye or spelt")
        button(bubble.root, "Dictate").performClick()
        // The notes host is started from the application's context, so it is read from the
        // application's shadow.
        val dictate = shadowOf(app).nextStartedActivity
        assertEquals(BubbleNotesActivity::class.java.name, dictate.component?.className)
        assertTrue(dictate.getBooleanExtra("app.cybetra.notes.DICTATE", false))
        // The writer's text is kept in the service's draft when Dictate is tapped.
        assertEquals("Rye or spelt", bubble.draft)
        button(bubble.root, "Notes").performClick()
        assertEquals(View.VISIBLE, bubble.notesPanel.visibility)
        // "Room" is a source button in the notes panel, and its label travels as the SOURCE extra.
        button(bubble.notesPanel, "Room").performClick()
        val notes = shadowOf(app).nextStartedActivity
        assertEquals(BubbleNotesActivity::class.java.name, notes.component?.className)
        assertEquals("Room", notes.getStringExtra("app.cybetra.notes.SOURCE"))
        assertTrue(notes.getBooleanExtra("app.cybetra.notes.IN_BUBBLE", false))
    }

    /** The words dictated from the writer join the text it held when Dictate was tapped. */
    @Test
    fun dictationFromTheWriterJoinsItsText() {
        signIn("ray@mail.example")
        // Writes the model files into filesDir/whisper, where dictation looks for them.
        WhisperTestModel.write(File(app.filesDir, "whisper"))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Each read fills the whole request and sleeps size / 16 ms, so a read of 1600 samples
        // takes 100 ms of wall time.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInFloatArray(data: FloatArray, offset: Int, size: Int, blocking: Boolean) = size.also { Thread.sleep(size / 16L) }
        })
        val bubble = startBubble()
        tap(bubble.bubble)
        bubble.field.setText("Call the plumber")
        button(bubble.root, "Dictate").performClick()
        // Builds the notes host from the intent the Dictate tap started.
        val host = Robolectric.buildActivity(BubbleNotesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The host finishes once it has started listening for the bubble; the clock moves 20 ms
        // each turn.
        until(Duration.ofMillis(20)) { host.isFinishing }
        Thread.sleep(500) // the microphone hears half a second
        button(bubble.root, "Dictate").performClick() // the second tap stops the listening
        // The dictated text is added after the held text, with one space between them.
        until(Duration.ofMillis(20)) { bubble.field.text.toString() == "Call the plumber " + WhisperTestModel.TEXT }
        // Removes the audio source set above.
        ShadowAudioRecord.clearSource()
    }

    /** Lays [root] out at its own size and draws it over white into target/[name].png. */
    private fun viewPng(root: View, name: String): File {
        // A zero size with UNSPECIFIED lets the root take whatever size it asks for.
        val any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        root.measure(any, any)
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        // The bitmap takes the size of the layout just done, so the root must be measured and laid
        // out first.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap).apply { drawColor(Color.WHITE) })
        // Writes a PNG at quality 100; the stream is closed by use.
        return File("target/$name.png").absoluteFile.also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Taps the bubble's Screenshot button, consents in ScreenshotActivity and runs the capture service it starts. */
    private fun screenshot(bubble: BubbleService): ScreenshotService {
        tap(bubble.bubble)
        button(bubble.root, "Screenshot").performClick()
        // The bubble hides itself as soon as Screenshot is tapped, before any consent.
        assertEquals(View.GONE, bubble.root.visibility)
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(ScreenshotActivity::class.java.name, ask.component?.className)
        val activity = Robolectric.buildActivity(ScreenshotActivity::class.java, ask).setup().get()
        val consent = shadowOf(activity).nextStartedActivityForResult
        // Answers the consent with RESULT_OK and an empty Intent; only the Config shadows turn
        // that into a projection.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        // The activity finishes once it has the result and has started the capture service.
        assertTrue(activity.isFinishing)
        val capture = shadowOf(activity).nextStartedService
        val controller = Robolectric.buildService(ScreenshotService::class.java, capture).also { services += it }
        return controller.create().startCommand(0, 1).get()
    }

    /** Drags a finger across [view] from [from] to [to]. */
    private fun drag(view: View, from: Offset, to: Offset) {
        val now = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from.x, from.y, 0))
        for (step in 1..20) {
            // Moves in 20 equal steps, 16 ms apart, so step 10 is at the halfway point.
            val at = from + (to - from) * (step / 20f)
            view.onTouchEvent(MotionEvent.obtain(now, now + step * 16L, MotionEvent.ACTION_MOVE, at.x, at.y, 0))
        }
        // Lifts the finger at 200 ms, exactly at [to].
        view.onTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, to.x, to.y, 0))
    }

    /** Turns the bubble on from the main screen as its setting does, runs the service the app starts, then leaves the app: the bubble shows. */
    private fun startBubble(): BubbleService {
        ShadowSettings.setCanDrawOverlays(true)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Turns the overlay on as the switch would, which makes the activity start the service.
        screen.get().device.setOverlayEnabled(true)
        val start = shadowOf(screen.get()).nextStartedService
        assertEquals(BubbleService::class.java.name, start.component?.className)
        val bubble = Robolectric.buildService(BubbleService::class.java, start).also { services += it }.create().startCommand(0, 1).get()
        // The bubble stays hidden while the app is in the foreground.
        assertEquals(View.GONE, bubble.root.visibility)
        // Pausing and stopping the activity sends the app to the background, and the bubble shows.
        screen.pause().stop()
        return bubble
    }

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        // Down and up at (10, 10) inside the view, 50 ms apart, delivered through
        // dispatchTouchEvent so the view's own touch handling runs.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    /**
     * Depth-first search in child order that returns the first Button whose text equals the label.
     */
    private fun button(root: View, label: String): Button =
        if (root is Button && root.text == label) root
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull {
            // runCatching turns a subtree's "no button" error into null, so the search goes on to
            // the next child.
            runCatching { button(group.getChildAt(it), label) }.getOrNull()
        } } ?: error("no $label button")

    private fun signIn(email: String): Backend.Account {
        // The username is the email's part before "@", for example "hedy".
        val account = backend.addAccount(email, "correct horse", email.substringBefore('@'))
        // Unlike signIn in the other tests, this one does not wait for the pad to be loaded.
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        return account
    }
}
