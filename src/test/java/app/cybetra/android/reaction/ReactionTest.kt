/*
 * Robolectric tests for the reaction recorder and its editor. The first test follows a whole
 * recording: MainActivity opens ReactionActivity and the permissions are granted. The
 * screen-capture consent returns OK through the granting projection shadow. ReactionService then
 * records a generated WAV fed through ShadowAudioRecord, and its Stop button opens
 * ReactionEditorActivity on the take's directory. The other tests write take.json themselves and
 * open the editor on it, driving it through Compose semantics and reading each edit back from
 * edit.json. The helpers at the end find nodes, click them by label, tap the timeline and render
 * frames until a condition holds.
 */
package app.cybetra.android.reaction

import app.cybetra.until
import app.cybetra.AppTest
import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.camera.view.PreviewView
import app.cybetra.android.MainActivity
import app.cybetra.android.ShadowGrantingProjectionManager
import app.cybetra.android.ShadowMirroringDisplay
import app.cybetra.android.ShadowWritingRecorder
import android.hardware.display.DisplayManager
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowAudioRecord
import app.reaction.drag.WavLoader
import java.nio.ByteBuffer
import java.nio.ByteOrder
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.awaitMain
import app.cybetra.core.Session
import app.cybetra.core.reaction.Reaction
import app.cybetra.core.reaction.ReactionTake
import app.cybetra.core.reaction.Segment
import app.reaction.drag.ReactionScope
import eb.Corner
import eb.Tags
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Recording a reaction, and editing and exporting a take. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ReactionTest : AppTest() {
    private val backend = TestServer.backend
    /**
     * A getter, so each use reads CybetraApplication.current at that moment, not once when the
     * test object is built.
     */
    private val app get() = CybetraApplication.current

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [ShadowGrantingProjectionManager::class, ShadowMirroringDisplay::class, ShadowWritingRecorder::class])
    fun aGrantedRecordingShowsItsPreviewAndClockAndStopOpensTheEditorOnItsTake() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.device.openReaction()
        // ReactionActivity gets the intent MainActivity started, so it sees what a real launch
        // passes.
        val activity = Robolectric.buildActivity(ReactionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val asked = shadowOf(activity).lastRequestedPermission
        // The three permissions must be asked for together, in this order.
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // IntArray(3) is all zeros, which is PERMISSION_GRANTED for each of the three.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(3))
        view(activity).savePng(File("target/reaction-start.png").absoluteFile)
        click(activity, "Start")
        // Peeks without taking the request off the queue. The answer's intent only needs to be
        // non-null, because ShadowGrantingProjectionManager grants on RESULT_OK with any data.
        val capture = shadowOf(activity).peekNextStartedActivityForResult()
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent("screen-capture-token"))
        // Once consent is given, the activity closes and the recording continues in the service it
        // started.
        assertTrue(activity.isFinishing)
        val start = shadowOf(app).nextStartedService
        val voice = File(app.cacheDir, "voice.wav").apply { writeBytes(voiceWav()) }
        // Skipping the 44-byte WAV header feeds the microphone raw PCM. At the file's end, read
        // returns -1.
        val heard = voice.inputStream().apply { skip(44) } // the microphone hears the file's samples, then nothing
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean) = heard.read(data, offset, size)
        })
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1, using the intent
        // the activity sent.
        val service = Robolectric.buildService(ReactionService::class.java, start).create().startCommand(0, 1).get()
        assertTrue(ReactionService.isRecording)
        assertEquals(ReactionService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        // Moves the paused main looper's clock 2 s ahead, so the service's clock should read 0:02.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals("0:02", service.time.text.toString())
        assertEquals("reaction", app.getSystemService(DisplayManager::class.java)!!.displays.last().name) // the screen goes to the recorder
        val bubble = service.bubble
        assertTrue(bubble in Shadow.extract<ShadowWindowManagerImpl>(service.windows).views)
        assertTrue((0 until bubble.childCount).any { bubble.getChildAt(it) is PreviewView })
        val size = ReactionService.bubbleSize(service.resources.displayMetrics, service)
        // The bubble is measured and laid out at exactly its computed size, so drawing it gives a
        // square picture to save.
        bubble.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY))
        bubble.layout(0, 0, size, size)
        val picture = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { bubble.draw(Canvas(it)) }
        File("target/reaction-recording.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        (0 until bubble.childCount).map { bubble.getChildAt(it) }.single { it is Button && it.text == "Stop" }.performClick()
        val editor = shadowOf(app).nextStartedActivity
        assertEquals(ReactionEditorActivity::class.java.name, editor.component!!.className)
        // The editor learns the take's directory only through the "dir" extra; the recording
        // leaves exactly these three files.
        val dir = File(editor.getStringExtra("dir")!!)
        assertEquals(listOf("mic.wav", "screen.mp4", "take.json"), dir.list()!!.sorted())
        val take = ReactionTake.load(dir)!!
        assertEquals(File(dir, "screen.mp4").path, take.screen)
        assertEquals(File(dir, "mic.wav").path, take.mic)
        assertTrue(File(take.mic!!).readBytes().contentEquals(voice.readBytes())) // all the fed audio, under the header WavLoader reads
        // voiceWav's amplitude steps are 800·(k+1) for k = 0…7, each step lasting 2205 samples (50
        // ms at 44.1 kHz). The expected levels (k+1)/8 are therefore each step over the loudest,
        // 6400.
        assertEquals((1..8).map { it / 8f }, WavLoader.loadWaveform(take.mic).samples.take(8)) // the editor's voice levels, 50 ms each
        // The clock showed 0:02 and the single segment lasts 2000-something ms, which divided by
        // 1000 gives 2.
        assertEquals(Tags.Screen to 2L, take.cut.segments.single().let { (it as Segment).focus to it.duration() / 1000 }) // as long as the clock showed
        // Stop also ends the service and takes the bubble off the window manager.
        assertTrue(!ReactionService.isRunning && bubble !in Shadow.extract<ShadowWindowManagerImpl>(service.windows).views)
        val opened = Robolectric.buildActivity(ReactionEditorActivity::class.java, editor).setup().get()
        until(opened) { voicePixels(opened) > 2000 } // the voice row draws mic.wav's levels as bars, not silence's dots
        view(opened).savePng(File("target/reaction-take-editor.png").absoluteFile)
    }

    @Test
    fun anEditedTakeIsSavedAsAnIdeaAndDownloadedToMovies() {
        val account = backend.addAccount("rosa@mail.example", "correct horse", "rosa")
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        // A take written by hand: one 4000 ms segment on the screen, a screen file and a mic file,
        // no camera file.
        val dir = File(app.filesDir, "reactions/take1").apply { mkdirs() }
        File(dir, "screen.mp4").writeBytes(ByteArray(2048) { it.toByte() })
        File(dir, "mic.wav").writeBytes(ByteArray(2048) { it.toByte() })
        val take = ReactionTake(dir.path, File(dir, "screen.mp4").path, null, null, 0L, 0L, 0L, File(dir, "mic.wav").path, 0L, 1080, 1920, 1L,
            Reaction(arrayListOf(Segment(0L, 4000L, Tags.Screen, null))))
        File(dir, "take.json").writeText(Json.encodeToString(ReactionTake.Companion.serializer(), take))
        val editor = Robolectric.buildActivity(ReactionEditorActivity::class.java, Intent().putExtra("dir", dir.path)).setup().get()
        click(editor, "Audio")
        // The first node with a SetProgress action is taken as the voice slider once the Audio
        // panel is open.
        val voice = nodes(editor).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        voice.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        // The editor saves its edits to edit.json. Frames are rendered until the new voice level
        // is read back from it.
        until(editor) { ReactionScope.fromJson(File(dir, "edit.json").readText()).mix.voice == 0.5f }
        view(editor).savePng(File("target/reaction-editor.png").absoluteFile)
        click(editor, "Save to Cybetra")
        // The saved idea's body must link its upload under the backend's /uploads/ path as a
        // reaction video.
        until(java.time.Duration.ofMillis(16)) { backend.ideas.values.any { it.owner == account && "[Reaction video](${backend.url}/uploads/" in it.body } }
        until(java.time.Duration.ofMillis(16)) { app.pad.state.value.ideas.none { it.ideaId.startsWith("local-") } } // the pad has its server copy
        // The upload's key is the part of the link between "/uploads/" and the closing
        // parenthesis.
        val url = backend.ideas.values.first { it.owner == account }.body.substringAfter("/uploads/").substringBefore(")")
        assertTrue(backend.uploads[url]!!.second.contentEquals(File(dir, "screen.mp4").readBytes()))
        val movies = ByteArrayOutputStream() // Robolectric's resolver has no media store to write into
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0) // the next insert gets id 1
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), movies)
        click(editor, "Download to your phone")
        // Both the written bytes and the editor's "Done" text are awaited, since the copy and the
        // message can arrive on different frames.
        until(java.time.Duration.ofMillis(16)) { movies.size() > 0 && "Done" in texts(editor) }
        assertTrue(movies.toByteArray().contentEquals(File(dir, "screen.mp4").readBytes()))
        // Exactly one insert is expected. Its name comes from the take's directory name and its
        // folder is Movies/Cybetra.
        val saved = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("take1.mp4", saved.getAsString(MediaStore.Video.Media.DISPLAY_NAME))
        assertEquals("Movies/Cybetra", saved.getAsString(MediaStore.Video.Media.RELATIVE_PATH))
    }

    @Test
    fun aDeniedPermissionClosesTheScreenAndStartsNothing() {
        // No intent and no granted permissions.
        val activity = Robolectric.buildActivity(ReactionActivity::class.java).setup().get()
        val asked = shadowOf(activity).lastRequestedPermission
        // -1 is PERMISSION_DENIED, given for every requested permission.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(false, activity.permissionsGranted.value)
        // Robolectric records the permission request as the first started-for-result activity. A
        // screen-capture consent would be the next one.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult) // no screen-capture prompt
        assertEquals(null, shadowOf(app).nextStartedService)
    }

    @Test
    fun trimCornerAndSizeAreEditsThatUndoAndRedoWalkThrough() {
        val dir = File(app.filesDir, "reactions/take2").apply { mkdirs() }
        // Placeholder files with counting bytes. The take has a camera file, which gives the Me
        // layout an inset.
        for (name in listOf("screen.mp4", "camera.mp4", "mic.wav")) File(dir, name).writeBytes(ByteArray(2048) { it.toByte() })
        val take = ReactionTake(dir.path, File(dir, "screen.mp4").path, File(dir, "camera.mp4").path, null, 0L, 0L, 0L, File(dir, "mic.wav").path, 0L, 1080, 1920, 1L,
            Reaction(arrayListOf(Segment(0L, 4000L, Tags.Me, null)))) // "You + screen": the screen in the inset
        File(dir, "take.json").writeText(Json.encodeToString(ReactionTake.Companion.serializer(), take))
        val editor = Robolectric.buildActivity(ReactionEditorActivity::class.java, Intent().putExtra("dir", dir.path)).setup().get()
        // Each call re-reads edit.json, so it always shows the editor's latest saved state.
        fun edit() = ReactionScope.fromJson(File(dir, "edit.json").readText())
        // Finds the one node inside the preview card that meets all of these: it is not the root
        // (id 1), lies wholly in the card, sits more than 10 px from the card's centre, and is
        // wider than 150 px but narrower than 60% of the card. Its left, top, width and height
        // relative to the card come out in card.width/50 units; with a 1000 px card, a left of 620
        // px gives 31.
        fun insetBox(): List<Int> {
            val all = nodes(editor, false)
            val card = all.single { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> d.startsWith("Preview") } }.boundsInRoot
            return all.filter { it.id != 1 && card.contains(it.boundsInRoot.topLeft) && card.contains(it.boundsInRoot.bottomRight - androidx.compose.ui.geometry.Offset(1f, 1f)) &&
                (it.boundsInRoot.center - card.center).getDistance() > 10f && // not the play badge in the middle
                it.boundsInRoot.width > 150f && it.boundsInRoot.width < card.width * 0.6f }.single().boundsInRoot
                .let { listOf(it.left - card.left, it.top - card.top, it.width, it.height).map { v -> Math.round(v * 50 / card.width) } } // 2% steps of the card
        }
        // The first snapshot needs edit.json to exist.
        until(editor) { File(dir, "edit.json").exists() }
        // states[i] and screens[i] hold edit.json and the visible length and inset after i edits;
        // undo and redo are checked against the same index.
        val states = mutableListOf(edit())
        val screens = mutableListOf(texts(editor).last { it.startsWith("0:0") } /* the length; the playhead stays put */ to insetBox())
        // After an action, waits until edit.json differs from the last state, stores both
        // snapshots, and requires the screen to have changed as well.
        fun record() {
            shadowOf(Looper.getMainLooper()).idle()
            until(editor) { edit() != states.last() }
            states += edit()
            screens += texts(editor).last { it.startsWith("0:0") } /* the length; the playhead stays put */ to insetBox()
            assertTrue("${screens.takeLast(2)} ${states.takeLast(2)}", screens.last() != screens[screens.size - 2])
        }
        // A trim: the playhead to 0:02 on the ruler, split there, pick the second clip, delete it.
        touchTimeline(editor, 2000L, ruler = true)
        click(editor, "Split")
        // The split is stored by hand rather than through record(), which would require a visible
        // change.
        until(editor) { edit().reaction.segments.size == 2 }
        states += edit()
        screens += texts(editor).last { it.startsWith("0:0") } /* the length; the playhead stays put */ to insetBox()
        // A tap at 3000 ms on the screen row falls inside the second clip (2000–4000 ms after the
        // split) and selects it.
        touchTimeline(editor, 3000L, ruler = false)
        click(editor, "Delete")
        record()
        // Deleting the second half leaves 2000 ms.
        assertEquals(2000L, edit().reaction.totalDuration())
        assertTrue("0:02.0" in texts(editor))
        // The small picture's corner, then its size.
        click(editor, "Small picture")
        // The corner option is clicked by its label, which can be a content description.
        click(editor, "TopStart")
        record()
        assertEquals(Corner.TopStart, edit().inset.corner)
        // With the Small picture panel open, the first slider is taken as the inset's size.
        val slider = nodes(editor).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        slider.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        record()
        assertEquals(0.5, edit().inset.size, 1e-6)
        view(editor).savePng(File("target/reaction-editor-edited.png").absoluteFile)
        // Undo walks each edit back, redo walks it forward again, screen and edit.json alike.
        for (i in states.size - 2 downTo 0) {
            click(editor, "Undo")
            until(editor) { edit() == states[i] }
            assertEquals(screens[i], texts(editor).last { it.startsWith("0:0") } /* the length; the playhead stays put */ to insetBox())
        }
        // Redo then walks forward again from index 1 to 4.
        for (i in 1 until states.size) {
            click(editor, "Redo")
            until(editor) { edit() == states[i] }
            assertEquals(screens[i], texts(editor).last { it.startsWith("0:0") } /* the length; the playhead stays put */ to insetBox())
        }
    }

    @Test
    fun backInTheEditorAsksBeforeTheTakeIsDiscarded() {
        val dir = File(app.filesDir, "reactions/take3").apply { mkdirs() }
        File(dir, "screen.mp4").writeBytes(ByteArray(2048))
        // No mic file here (null); only the screen file exists.
        val take = ReactionTake(dir.path, File(dir, "screen.mp4").path, null, null, 0L, 0L, 0L, null, 0L, 1080, 1920, 1L,
            Reaction(arrayListOf(Segment(0L, 4000L, Tags.Screen, null))))
        File(dir, "take.json").writeText(Json.encodeToString(ReactionTake.Companion.serializer(), take))
        val editor = Robolectric.buildActivity(ReactionEditorActivity::class.java, Intent().putExtra("dir", dir.path)).setup().get()
        until(editor) { File(dir, "edit.json").exists() }
        // The first Back opens the prompt and "Keep editing" dismisses it. The second Back's
        // "Discard" then finishes the editor.
        editor.onBackPressed()
        until(editor) { "Discard this reaction?" in texts(editor) }
        view(editor).savePng(File("target/reaction-discard.png").absoluteFile)
        click(editor, "Keep editing")
        until(editor) { "Discard this reaction?" !in texts(editor) }
        assertTrue(!editor.isFinishing)
        editor.onBackPressed()
        click(editor, "Discard")
        assertTrue(editor.isFinishing)
    }

    @Test
    fun aMissingTakeShowsTheEditorsMessage() {
        val empty = File(app.filesDir, "reactions/empty").apply { mkdirs() }
        // A directory with no take.json and an intent with no "dir" extra must both end in the
        // same message.
        for (intent in listOf(Intent().putExtra("dir", empty.path), Intent())) {
            val editor = Robolectric.buildActivity(ReactionEditorActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The screen must show exactly these two texts and nothing else.
            assertEquals(listOf("Nothing to edit", "OK"), texts(editor))
            click(editor, "OK")
            assertTrue(editor.isFinishing)
        }
    }

    @After
    fun quietMicrophone() = ShadowAudioRecord.clearSource()

    /** Two seconds of 44.1 kHz mono 16-bit PCM in a WAV file: a square wave that grows louder every 50 ms in eight steps, five times over. */
    private fun voiceWav(): ByteArray =
        ByteBuffer.allocate(44 + 176_400).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 176_400)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(44_100).putInt(88_200).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(176_400).apply { for (i in 0 until 88_200) putShort(((i % 2 * 2 - 1) * 800 * (i / 2205 % 8 + 1)).toShort()) }.array()

    /** A finger tap on the editor's timeline at [ms]: on its ruler (the playhead goes there) or on the screen row. */
    private fun touchTimeline(activity: Activity, ms: Long, ruler: Boolean) {
        shadowOf(Looper.getMainLooper()).idle()
        val all = nodes(activity, false)
        val lane = all.first { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null }
        val scroll = lane.config[SemanticsProperties.HorizontalScrollAxisRange].value()
        val density = activity.resources.displayMetrics.density
        // The timeline scale is 64 dp per second, with time 0 at the lane's centre when
        // unscrolled. At xxhdpi (2.625), 2000 ms lies 336 px right of the centre, less the scroll.
        val x = lane.boundsInRoot.left + ms * 64 * density / 1000f - scroll + lane.boundsInRoot.width / 2f
        // The ruler is hit 11 dp below the lane's top. Otherwise the tap goes to the centre of the
        // row described as "Screen".
        val y = if (ruler) lane.boundsInRoot.top + 11 * density
            else all.first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Screen") }.boundsInRoot.center.y
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag.
        view(activity).onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view(activity).onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The pixels of [activity]'s screen in the voice track's green. */
    private fun voicePixels(activity: Activity) = view(activity).render().toComposeImageBitmap().toPixelMap().buffer.count { it == 0xFF4CAF50.toInt() }

    private fun view(activity: Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

    private fun nodes(activity: Activity, merged: Boolean = true) =
        view(activity).also { it.render() }.scene().semanticsOwners.flatMap { it.getAllSemanticsNodes(merged) }

    private fun texts(activity: Activity) =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun labels(node: androidx.compose.ui.semantics.SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Taps the clickable node that shows [text] (or is described by it). */
    private fun click(activity: Activity, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        // The label must equal one of the node's texts or descriptions exactly, and the node must
        // be clickable.
        val node = nodes(activity).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                text in labels(node)
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Renders [activity]'s frames (its effects run with them) until [done] holds. */
    private fun until(activity: Activity, done: () -> Boolean) = until(java.time.Duration.ofMillis(16)) { view(activity).render(); done() }

}
