package app.cybetra.android.reaction

import app.cybetra.AppTest
import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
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
import eb.Tags
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Recording a reaction (J36) and editing and exporting a take (J37). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ReactionTest : AppTest() {
    private val backend = TestServer.backend
    private val app get() = CybetraApplication.current

    @Test
    fun aGrantedRecordingRunsAsAServiceAndOpensTheEditorOnItsTake() {
        val activity = Robolectric.buildActivity(ReactionActivity::class.java).setup().get()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(3))
        view(activity).savePng(File("target/reaction-start.png").absoluteFile)
        click(activity, "Start")
        val capture = shadowOf(activity).peekNextStartedActivityForResult()
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent("screen-capture-token"))
        assertTrue(activity.isFinishing)
        val start = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(ReactionService::class.java, start).create().startCommand(0, 1).get()
        assertTrue(ReactionService.isRecording)
        assertEquals(ReactionService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        service.onStartCommand(Intent(app, ReactionService::class.java).setAction(ReactionService.ACTION_STOP), 0, 2)
        val editor = shadowOf(app).nextStartedActivity
        assertEquals(ReactionEditorActivity::class.java.name, editor.component!!.className)
        val take = ReactionTake.load(File(editor.getStringExtra("dir")!!))!!
        assertEquals(listOf(Tags.Screen), take.cut.segments.map { (it as Segment).focus })
        assertTrue(!ReactionService.isRunning)
    }

    @Test
    fun anEditedTakeIsSavedAsAnIdeaAndDownloadedToMovies() {
        val account = backend.addAccount("rosa@mail.example", "correct horse", "rosa")
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        val dir = File(app.filesDir, "reactions/take1").apply { mkdirs() }
        File(dir, "screen.mp4").writeBytes(ByteArray(2048) { it.toByte() })
        val take = ReactionTake(dir.path, File(dir, "screen.mp4").path, null, null, 0L, 0L, 0L, null, 0L, 1080, 1920, 1L,
            Reaction(arrayListOf(Segment(0L, 4000L, Tags.Screen, null))))
        File(dir, "take.json").writeText(Json.encodeToString(ReactionTake.Companion.serializer(), take))
        val editor = Robolectric.buildActivity(ReactionEditorActivity::class.java, Intent().putExtra("dir", dir.path)).setup().get()
        val voice = nodes(editor).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        voice.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        assertEquals(0.5f, ReactionScope.fromJson(File(dir, "edit.json").readText()).mix.voice)
        view(editor).savePng(File("target/reaction-editor.png").absoluteFile)
        click(editor, "Export")
        click(editor, "Save to Cybetra")
        until { backend.ideas.values.any { it.owner == account && "[Reaction video](/uploads/" in it.body } }
        until { app.pad.state.value.ideas.none { it.ideaId.startsWith("local-") } } // the pad has its server copy
        val url = backend.ideas.values.first { it.owner == account }.body.substringAfter("](/uploads/").substringBefore(")")
        assertTrue(backend.uploads[url]!!.second.contentEquals(File(dir, "screen.mp4").readBytes()))
        val movies = ByteArrayOutputStream() // Robolectric's resolver has no media store to write into
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0) // the next insert gets id 1
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), movies)
        click(editor, "Download to your phone")
        until { movies.size() > 0 && "Done" in texts(editor) }
        assertTrue(movies.toByteArray().contentEquals(File(dir, "screen.mp4").readBytes()))
        val saved = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("take1.mp4", saved.getAsString(MediaStore.Video.Media.DISPLAY_NAME))
        assertEquals("Movies/Cybetra", saved.getAsString(MediaStore.Video.Media.RELATIVE_PATH))
    }

    private fun view(activity: Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

    private fun nodes(activity: Activity) =
        view(activity).also { it.render() }.scene().semanticsOwners.flatMap { it.getAllSemanticsNodes(true) }

    private fun texts(activity: Activity) =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Taps the clickable node that shows [text]. */
    private fun click(activity: Activity, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val node = nodes(activity).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Turns the main looper until [done] holds, at most 20 s of wall time. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }
}
