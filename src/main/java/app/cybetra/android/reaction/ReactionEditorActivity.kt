/*
 * Hosts the editor for one recorded take, whose folder path arrives in the "dir" intent extra and
 * is carried through saved state so a recreated activity reopens the same take. The editor starts
 * from the last edit saved in edit.json, or from a default edit, and writes every change back to
 * that file. Both export options render through exportVideo into the take's final.mp4 and then
 * either hand the file to the application as an idea or copy it into the shared Movies collection.
 * They share the exportedFrom state, so a second export of an unchanged edit reuses the rendered
 * file. The bubble hold is switched on in onStart and off in onStop.
 */
package app.cybetra.android.reaction

import android.app.NotificationManager
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.TextureView
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.cybetra.android.BubbleService
import app.cybetra.android.CybetraApplication
import app.cybetra.core.reaction.Inset
import app.cybetra.core.reaction.ReactionMix
import app.cybetra.core.reaction.ReactionTake
import app.reaction.capture.ReactionClipBuilder
import app.reaction.capture.ReactionPlayback
import app.reaction.capture.ReactionResolution
import eb.Corner
import ui.EditorBackground
import ui.EditorScaffold
import app.reaction.drag.EditorState
import ui.ExportOption
import app.reaction.drag.ReactionScope
import ui.TakeSummary
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * The video editor for a recorded take: preview, the audio mix and where the inset goes,
 * then export to the Cybetra timeline or down to Movies.
 */
class ReactionEditorActivity : ComponentActivity() {
        companion object {
            /** Render the take with the given edit into [dest] (memoised on the edit itself). */
            suspend fun exportVideo(
                dest: File,
                context: ReactionEditorActivity,
                exportedFrom: MutableState<ReactionScope?>,
                clipBuilder: ReactionClipBuilder,
                take: ReactionTake,
                reaction: ReactionScope,
                onProgress: (String) -> Unit,
            ): File? {
                // Reuses the earlier render when this edit equals the last one that succeeded and
                // the file has content; File.length() is 0 for a missing file, so a deleted render
                // is built again.
                if (exportedFrom.value == reaction && dest.length() > 0L) return dest
                // Full resolution first, then the reduced one if that fails.
                for (res in listOf(ReactionResolution.Full, ReactionResolution.Reduced)) {
                    // Resets the progress text on each attempt, so a retry at Reduced starts again
                    // from 0%.
                    onProgress("Making your video… 0%")
                    // runCatching also catches cancellation, which is why the error is inspected
                    // before deciding whether to retry.
                    val result =
                        runCatching {
                            clipBuilder.export(
                                dest,
                                take,
                                res,
                                reaction.reaction,
                                reaction.mix,
                                reaction.inset,
                            ) { percent ->
                                onProgress("Making your video… $percent%")
                            }
                        }
                    val error = result.exceptionOrNull()
                    // Rethrows cancellation so that leaving the coroutine ends the export instead
                    // of moving on to the Reduced attempt.
                    if (error is CancellationException) throw error
                    if (result.isSuccess) {
                        // Records the edit that produced dest; the check at the top of this method
                        // relies on it.
                        exportedFrom.value = reaction
                        return dest
                    }
                    // Logs the failure and lets the loop try the next resolution.
                    android.util.Log.w(
                        "CybetraReaction",
                        "export at $res failed",
                        error,
                    )
                }
                // Reached when both resolutions fail; the callers' ?.let then skips saving.
                return null
            }

            /** Put the finished MP4 in the public Movies gallery (MediaStore — scoped on API 29). */
            @Throws(IOException::class)
            fun saveVideoToGallery(
                context: ReactionEditorActivity,
                dest: File,
                name: String,
            ) {
        val values =
                    ContentValues().apply {
                        put(MediaStore.Video.Media.DISPLAY_NAME, "$name.mp4")
                        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                        // RELATIVE_PATH exists only from API 29, so older devices get no subfolder
                        // and the entry goes to the default location.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            put(
                                MediaStore.Video.Media.RELATIVE_PATH,
                                "${Environment.DIRECTORY_MOVIES}/Cybetra",
                            )
                        }
                    }
        // A null insert ends in IllegalStateException from error(), not in the IOException
        // declared above.
        val uri =
                    context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                        ?: error("no media store")
        // Streams the rendered file's bytes into the new gallery entry, and both streams are
        // closed by use.
        context.contentResolver.openOutputStream(uri)!!.use { out ->
                    dest.inputStream().use { it.copyTo(out) }
                }
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            SystemBarStyle.auto(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT),
            SystemBarStyle.auto(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT),
        )
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(10)
        // The stop request is acted on only while ReactionService reports that it is running.
        if (intent.getBooleanExtra("stop", false) && ReactionService.isRunning) {
                    // Asked to stop: stop the running reaction service.
            startService(
                        Intent(this, ReactionService::class.java)
                            .setAction("app.cybetra.reaction.STOP"),
                    )
                }
        // Copies the saved folder back into the intent so that setContent below reads it the same
        // way on first launch and after recreation.
        savedInstanceState?.getString("dir")?.let {
                    intent.putExtra("dir", it)
                }
        setContent {
            // The take is loaded once and kept across recompositions; when the extra is missing or
            // nothing loads, the "Nothing to edit" message is shown, with a button that finishes
            // the activity.
            val take = remember { intent.getStringExtra("dir")?.let { ReactionTake.load(File(it)) } }
            if (take != null) {
                editorScreen(take)
            } else {
                Message("Nothing to edit", ::finish)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the folder for the restore step in onCreate.
        intent.getStringExtra("dir")?.let { outState.putString("dir", it) }
    }

    override fun onStart() {
        super.onStart()
        BubbleService.adjustBubbleHold(true)
    }

    override fun onStop() {
        // Releases the hold before super.onStop, mirroring onStart.
        BubbleService.adjustBubbleHold(false)
        super.onStop()
    }

    @Composable
        fun editorScreen(take: ReactionTake) {
        val application = this.application as CybetraApplication
        val builder =
                remember { ReactionClipBuilder(this) }
        // Every export of this take writes to this one path, so each new render replaces the last
        // one.
        val dest = remember { File(take.dir, "final.mp4") }
        val saved =
                remember {
                    File(take.dir, "edit.json")
                }
        // A missing or unreadable edit.json falls back to a default edit: both mix levels at 1.0
        // and the inset in the bottom-end corner at 0.3.
        val initial =
                remember {
                    runCatching { ReactionScope.fromJson(saved.readText()) }.getOrNull()
                        ?: ReactionScope(
                                    take.reaction,
                                    ReactionMix(1.0f, 1.0f),
                                    Inset(Corner.BottomEnd, 0.3),
                                )
                }
        val playback = remember { ReactionPlayback(this, take) }
        // Releases the player when this screen leaves composition.
        DisposableEffect(Unit) { onDispose { playback.release() } }
        val info =
                remember {
                    TakeSummary(
                        take.width.toFloat() / take.height,
                        take.videoFile != null,
                        take.cameraFile != null,
                        take.micFile != null,
                        take.startMs,
                        take.endMs,
                        take.trimStartMs,
                        take.trimEndMs,
                    )
                }
        // Runs info.load once, when the screen first composes.
        LaunchedEffect(Unit) { info.load(take) }
        val uiState = remember { EditorState() }
        // Back presses go to the editor state instead of closing the activity directly.
        BackHandler { uiState.onBackPressed() }
        // Shared by both options below, so once one option has rendered an edit, the other can
        // reuse that file.
        val exportedFrom = remember { mutableStateOf<ReactionScope?>(null) }
        val options =
                remember {
                    listOf(
                        ExportOption("Save to Cybetra", "As an idea, with what you said written out", true) { edit, onProgress ->
                            exportVideo(dest, this, exportedFrom, builder, take, edit, onProgress)
                                ?.let { application.saveIdea(take, it) }
                        },
                        ExportOption("Download to your phone", "Into Movies \u203a Cybetra", false) { edit, onProgress ->
                            exportVideo(dest, this, exportedFrom, builder, take, edit, onProgress)
                                ?.let { saveVideoToGallery(this, it, File(take.dir).name) }
                        },
                    )
                }

        EditorScaffold(
            initial,
            { edit -> saved.writeText(edit.toJson()) },
            playback,
            info,
            { PlayerSurface(playback.player, Modifier.fillMaxSize()) },
            playback.source?.let { source -> @Composable { PlayerSurface(source.player, Modifier.fillMaxSize()) } },
            options,
            { finish() },
            uiState,
            Modifier.background(EditorBackground).systemBarsPadding().imePadding(),
        )
    }

    /** Centered message with an optional button. */
    @Composable
    fun Message(text: String, action: (() -> Unit)?) {
        Column(
            modifier = Modifier.fillMaxSize().background(EditorBackground).padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text, color = Color.White, fontSize = 16.sp)
            if (action != null) {
                Spacer(Modifier.height(16.dp))
                // The button appears only when an action is given.
                Button(onClick = action) { Text("OK") }
            }
        }
    }

    @Composable
    fun PlayerSurface(player: ExoPlayer, modifier: Modifier) {
        AndroidView(
            factory = { context -> TextureView(context).also(player::setVideoTextureView) },
            modifier = modifier,
        )
    }
}
