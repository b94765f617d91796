/*
 * Tests note taking, dictation, transcription of picked files and the speech model download
 * through the app's notes controller, app.notes. Each test either opens BubbleNotesActivity with
 * extras that choose the source or dictation, or drives MainActivity's screens through Screen. It
 * then polls the controller's noteState or sessionState with until, and checks saved ideas on the
 * backend. grantMicrophone sets the ShadowAudioRecord source that every recorder reads. The @After
 * method clears that source and the backend's model host. The class-level hooks set and clear the
 * cybetra.models property that the model store reads. The Whisper model is either written into
 * filesDir/whisper, so no download happens, or served from cacheDir/host through backend.models.
 */
package app.cybetra.notes

import app.cybetra.until
import app.cybetra.AppTest
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import app.cybetra.Screen
import app.cybetra.TestServer
import app.cybetra.android.BubbleNotesActivity
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.android.NotesService
import app.cybetra.android.ShadowGrantingProjectionManager
import app.cybetra.android.ShadowPlaybackCapture
import android.media.MediaRecorder
import app.cybetra.awaitMain
import app.cybetra.core.Session
import app.cybetra.core.copy
import app.cybetra.prefs.Preferences
import app.speech.engine.DeviceSpeech
import app.speech.ModelFiles
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

/**
 * Taking notes, dictation, transcribing a picked file and the speech model download. Robolectric's
 * microphone hears silence, the sherpa-onnx stand-in recognises nothing, and the Whisper model's
 * host is the stand-in backend (`cybetra.models`), which serves only the files a test hands it.
 */
@RunWith(RobolectricTestRunner::class)
class NotesTest : AppTest() {
    /**
     * The shared backend. Its models field chooses which files the model host serves.
     */
    private val backend = TestServer.backend
    /**
     * Read once per test instance. The unsaved-notes test replaces its notes field.
     */
    private val app = CybetraApplication.current

    @Test
    fun roomNotesAreSavedToThePadAsASummaryWithTheirAudio() {
        // The account's username is the part of the address before '@'.
        signIn("ada@mail.example")
        grantMicrophone()
        // SOURCE "Room" starts notes from the microphone.
        val activity = open(notesIntent().putExtra("app.cybetra.notes.SOURCE", "Room"))
        // !! fails the test if opening the activity started no session.
        val session = app.notes.noteState.value!!
        // silence sleeps n/16 ms per n samples, so more than 16,000 samples means about one second
        // of real recording. The bubble activity must also have finished by then.
        until(Duration.ofMillis(20)) { session.state.value.phase == NotesPhase.Listening && session.audioBuffer.totalSamples > 16_000L }
        assertTrue(activity.isFinishing)
        session.stop()
        // Nothing can be transcribed without the Whisper model, whose download fails here.
        until(Duration.ofMillis(20)) { session.state.value.phase == NotesPhase.Error }
        // saveIdea below reads the choice back from keepState.
        app.notes.setKeep(DraftState.Summary)
        // The date label passed in becomes part of the body's heading line.
        val idea = awaitMain(app) { app.notes.saveIdea(app.pad, "16 Dec 2026", app.notes.keepState.value) }!!
        assertTrue(idea.body, idea.body.startsWith("# Notes\n\n_16 Dec 2026 · "))
        // Non-empty media means the recording was uploaded with the idea.
        until(Duration.ofMillis(20)) { backend.ideas.values.any { it.body == idea.body && it.media.isNotEmpty() } }
        // Saving ends the session.
        assertEquals(null, app.notes.noteState.value)
    }

    @Test
    fun dictationListensUntilStoppedAndTypesWhatWasRecognised() {
        signIn("linus@mail.example")
        // ownSpeech makes dictation use the on-device streaming model.
        awaitMain(app) { app.pad.setDeviceSettings(app.pad.state.value.device.copy(ownSpeech = true)) }
        // The streaming model is on the device (files of the expected sizes; the stand-in reads none).
        val dir = File(app.filesDir, "speech/zipformer-en-2023-06-26").apply { mkdirs() }
        // setLength makes each listed file at its expected size without writing content, which is
        // enough for a check of sizes.
        for (file in ModelFiles.files) RandomAccessFile(File(dir, file.name), "rw").use { it.setLength(file.size) }
        grantMicrophone()
        // The DICTATE extra opens a recognizer session, read from sessionState rather than
        // noteState.
        val activity = open(notesIntent().putExtra("app.cybetra.notes.DICTATE", true))
        val recorder = app.notes.sessionState.value!!
        until(Duration.ofMillis(20)) { recorder.state.value.phase == RecognizerState.Listening && activity.isFinishing }
        recorder.stop()
        until(Duration.ofMillis(20)) { recorder.state.value.phase == RecognizerState.Done }
        // Silence in gives an empty text out, and dictation still ends in Done.
        assertEquals("", recorder.state.value.text)
    }

    /** The pad's box joins what is dictated onto its typed text; a refused microphone is said. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun dictationInThePadsBoxJoinsTheTypedText() {
        signIn("ula@mail.example")
        // The Whisper model can be downloaded from the host in this test.
        backend.models = modelFiles()
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // Dictate is tapped with text already typed, before the microphone is granted.
        view.type("New idea", "Call the plumber").tap("Dictate")
        val main = view.view.context as Activity
        // The permission request MainActivity made is answered by hand.
        val asked = shadowOf(main).lastRequestedPermission
        // -1 is PERMISSION_DENIED, given for every requested permission.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        // The refusal is shown, and the typed text is kept.
        view.waitFor("Taking notes needs the microphone permission.").waitFor("Call the plumber").settled("pad-box-dictation-refused")
        grantMicrophone()
        view.tap("Dictate").waitFor("Stop dictation")
        // At 16 kHz, half a second is about 8,000 samples.
        Thread.sleep(500) // the microphone hears half a second
        // The recognised text is joined to the typed text with one space.
        view.tap("Stop dictation").waitFor("Call the plumber " + WhisperTestModel.TEXT).settled("pad-box-dictated")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun dictationWhoseModelCantBeFetchedEndsWithTheFailureShownAndTheAppRunsOn() {
        signIn("alan@mail.example")
        awaitMain(app) { app.pad.setDeviceSettings(app.pad.state.value.device.copy(ownSpeech = true)) }
        grantMicrophone()
        // Saved so that it can be restored in the finally block.
        val direct = ProxySelector.getDefault()
        val uncaught = mutableListOf<Throwable>()
        val crash = Thread.getDefaultUncaughtExceptionHandler()
        // A crash on any thread is recorded instead of ending the test run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e } // on a device, the end of the process
        ProxySelector.setDefault(object : ProxySelector() { // the streaming model's host is out of reach
            override fun select(uri: URI) =
                if (uri.host == "huggingface.co") listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.invalid", 80))) else direct.select(uri)
            // Left empty, so a failed connection is reported only by the request's own error.
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
        try {
            Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java)).tap("Dictate")
                .waitFor("Couldn't get the speech model. Check your connection and try again.").settled("pad-box-dictation-failed")
            // The failure must reach the screen, not an uncaught exception.
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            ProxySelector.setDefault(direct)
            Thread.setDefaultUncaughtExceptionHandler(crash)
        }
    }

    @Test
    fun aPickedAudioFileIsTranscribedByTheWhisperModel() {
        signIn("grace@mail.example")
        // Served from cacheDir/host, built by modelFiles.
        backend.models = modelFiles() // fetched from the stand-in host before the first transcription
        val activity = open(notesIntent().putExtra("app.cybetra.notes.SOURCE", "File"))
        // Opening with SOURCE "File" starts a document picker for a result.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // 16,000 samples at 16 kHz is one second of audio.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked("meeting.wav", 16_000)))
        // The activity finishes once the picked file has become a notes session.
        until(Duration.ofMillis(20)) { app.notes.noteState.value?.source == IdeaFilter.File && activity.isFinishing }
        val session = app.notes.noteState.value!!
        // The picked content is copied to a notes-input-<digits>.wav path, the first value of the
        // file pair.
        assertTrue(session.file!!.first, File(session.file!!.first).name.matches(Regex("notes-input-\\d+\\.wav")))
        until(Duration.ofMillis(20)) { !session.state.value.isBusy }
        // The state's error is the failure message.
        assertEquals(session.state.value.error, NotesPhase.Done, session.state.value.phase)
        // One segment spanning the whole second.
        assertEquals(listOf(Segment2(0.0, 1.0, WhisperTestModel.TEXT)), session.state.value.segments)
        // Full keeps the whole transcript, so the recognised text is in the body.
        val idea = awaitMain(app) { app.notes.saveIdea(app.pad, "16 Dec 2026", DraftState.Full) }!!
        assertTrue(idea.body, WhisperTestModel.TEXT in idea.body)
    }

    @Test
    fun aModelFileCutShortOrMissingOnTheHostIsReported() {
        val host = modelFiles()
        // "{}" is 2 bytes, against the manifest's 2,480,466.
        File(host, "$MODEL/tokenizer.json").writeText("{}")
        backend.models = host
        val store = app.notes.storage
        // runCatching turns the load's failure into a value that can be compared.
        val error = awaitMain(app) { runCatching { store.loadModel(null) }.exceptionOrNull() }
        assertEquals("tokenizer.json: 2 bytes, expected 2480466", error?.message)
        // A short file leaves the model counted as not downloaded.
        assertFalse(store.isDownloaded())
        modelFiles() // whole again: the next try resumes tokenizer.json from its third byte
        // Only the encoder is now missing from the host.
        File(host, "$MODEL/onnx/encoder_model_quantized.onnx").delete()
        val missing = awaitMain(app) { runCatching { store.loadModel(null) }.exceptionOrNull() }
        assertEquals("HTTP 404 for encoder_model_quantized.onnx", missing?.message)
        // The second load fetched tokenizer.json in full before failing on the encoder.
        assertEquals(2_480_466L, File(app.filesDir, "whisper/tokenizer.json").length())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun notesTakenFromTheNotesTabAreSavedAsAnIdeaWithTheirAudio() {
        signIn("noor@mail.example")
        grantMicrophone()
        // The model is already in place, so saving needs no download.
        WhisperTestModel.write(File(app.filesDir, "whisper"))
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("Notes").waitFor("Voices in the room, through the microphone")
        // Polls, because the pad's box leaves only after its fade-out animation.
        until(Duration.ofMillis(20)) { "Add photos" !in view.texts() } // the pad fades out
        view.png("notes-tab")
        view.tap("Room").waitFor("Taking notes")
        // About one second of silence, at the pace of the silence source.
        until(Duration.ofMillis(20)) { app.notes.noteState.value!!.audioBuffer.totalSamples > 16_000L }
        view.png("notes-recording")
        view.tap("Stop and finish").waitFor("Save to pad").png("notes-stopped")
        view.tap("Save to pad")
        // The saved idea must carry the recording.
        until(Duration.ofMillis(20)) { backend.ideas.values.any { it.owner.email == "noor@mail.example" && it.media.isNotEmpty() } }
        assertTrue(backend.ideas.values.single { it.owner.email == "noor@mail.example" }.body.contains(WhisperTestModel.TEXT))
        // The app opens the new idea, which shows its audio.
        view.waitFor("Notes saved to your pad").waitFor("Voice note") // the new idea opens, with its audio
        until(Duration.ofMillis(20)) { "Take notes" !in view.texts() } // the notes fade out
        view.png("notes-saved")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aFilePickedOnTheNotesTabIsTurnedIntoNotesAndAPickerClosedEmptyChangesNothing() {
        signIn("mira@mail.example")
        WhisperTestModel.write(File(app.filesDir, "whisper"))
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        val main = view.view.context as Activity
        view.tap("Notes").waitFor("An audio or video file")
        view.tap("File")
        // The first picker is closed with no result.
        val closed = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(closed.intent, Activity.RESULT_CANCELED, null)
        view.waitFor("An audio or video file")
        // A cancelled pick starts no session.
        assertEquals(null, app.notes.noteState.value)
        view.tap("File")
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // 48,000 samples under a 16 kHz header is three seconds, shown as "0:03 long".
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked("standup.wav", 48_000)))
        view.waitFor("Save to pad").settled("notes-file")
        // The name comes from the content uri's provider.
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("standup.wav", "0:03 long")))
        view.tap("Save to pad")
        until(Duration.ofMillis(20)) { backend.ideas.values.any { it.owner.email == "mira@mail.example" && WhisperTestModel.TEXT in it.body } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowGrantingProjectionManager::class, ShadowPlaybackCapture::class])
    fun aCallOnTheNotesTabAsksToCaptureTheScreenAndIsRecordedWithWhatThePhonePlays() {
        signIn("kim@mail.example")
        grantMicrophone()
        // Returns size, so every read is filled with 0.25.
        val plays = object : ShadowAudioRecord.AudioRecordSource { // what the phone plays: a steady tone
            override fun readInFloatArray(data: FloatArray, offset: Int, size: Int, blocking: Boolean) = size.also { data.fill(0.25f, offset, offset + size) }
        }
        // The microphone source, VOICE_RECOGNITION, hears silence; any other source hears the
        // tone.
        ShadowAudioRecord.setSourceProvider { if (it.audioSource == MediaRecorder.AudioSource.VOICE_RECOGNITION) silence else plays }
        WhisperTestModel.write(File(app.filesDir, "whisper"))
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        val main = view.view.context as Activity
        // Waits for the screen-capture consent request, then answers it with the given result.
        fun consent(code: Int, data: Intent?) {
            until(Duration.ofMillis(20)) { shadowOf(main).peekNextStartedActivityForResult() != null }
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, code, data)
        }
        view.tap("Notes").tap("Call")
        // A refusal is shown and starts no service.
        consent(Activity.RESULT_CANCELED, null)
        view.waitFor("Taking notes from a call or the screen needs your consent to capture the screen.").settled("notes-call-refused")
        assertEquals(null, shadowOf(app).nextStartedService)
        view.tap("Retry").tap("Call")
        // Any RESULT_OK intent serves as the consent here.
        consent(Activity.RESULT_OK, Intent("screen-capture-token"))
        until(Duration.ofMillis(20)) { shadowOf(app).peekNextStartedService() != null }
        val start = shadowOf(app).nextStartedService
        // The service is asked to record with the screen projection.
        assertTrue(start.getBooleanExtra("projection", false))
        // The test creates and starts the service itself, using the recorded intent.
        Robolectric.buildService(NotesService::class.java, start).create().startCommand(0, 1)
        val session = app.notes.noteState.value!!
        until(Duration.ofMillis(20)) { session.audioBuffer.totalSamples > 16_000L }
        // The level is above zero, so the tone from the capture reaches the session.
        assertTrue(session.state.value.level > 0f) // the microphone hears silence, the tone comes through
        view.waitFor("Taking notes").png("notes-call")
        view.tap("Stop and finish").waitFor("Save to pad").tap("Save to pad")
        until(Duration.ofMillis(20)) { backend.ideas.values.any { it.owner.email == "kim@mail.example" && it.media.isNotEmpty() } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun notesLeftUnsavedAreOfferedAgainOnTheNotesTabAndSaved() {
        signIn("ines@mail.example")
        grantMicrophone()
        WhisperTestModel.write(File(app.filesDir, "whisper"))
        open(notesIntent().putExtra("app.cybetra.notes.SOURCE", "Room"))
        val session = app.notes.noteState.value!!
        until(Duration.ofMillis(20)) { session.audioBuffer.totalSamples > 16_000L }
        // The session ends in Done, unsaved.
        session.stop()
        until(Duration.ofMillis(20)) { session.state.value.phase == NotesPhase.Done }
        // The app is gone without saving: the next process's controller has no session.
        app.notes = NotesController(app.notesDevice, app.notes.storage, Preferences(app), app.scope, DeviceSpeech(app))
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("Notes").waitFor("Your last notes weren't saved")
        view.settled("notes-unsaved")
        // Saving from the offer removes it.
        view.tap("Save").waitUntilGone("Your last notes weren't saved")
        until(Duration.ofMillis(20)) { backend.ideas.values.any { it.owner.email == "ines@mail.example" && WhisperTestModel.TEXT in it.body } }
    }

    /** A picked file, as a document picker hands it over: a content uri whose provider names it. */
    private fun picked(name: String, samples: Int): Uri =
        FileProvider.getUriForFile(app, "app.cybetra.media", File(app.filesDir, "media/$name").apply { parentFile!!.mkdirs(); writeBytes(wav(samples)) })

    /** A 16 kHz mono 16-bit PCM WAV file of [samples] samples of silence. */
    private fun wav(samples: Int): ByteArray =
        ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 2 * samples)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(16_000).putInt(32_000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(2 * samples).array()

    /** Silence at its real pace: n samples take n / 16 ms. */
    private val silence = object : ShadowAudioRecord.AudioRecordSource {
        // Returns size without filling data, and sleeps one millisecond per 16 samples, which is
        // 16 kHz.
        override fun readInFloatArray(data: FloatArray, offset: Int, size: Int, blocking: Boolean) = size.also { Thread.sleep(size / 16L) }
    }

    /** The microphone is granted and hears [silence]. */
    private fun grantMicrophone() {
        // Needed before any recording starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Every recorder reads this source until the @After method clears it.
        ShadowAudioRecord.setSource(silence)
    }

    /**
     * Every test that opens BubbleNotesActivity sets IN_BUBBLE.
     */
    private fun notesIntent() = Intent(app, BubbleNotesActivity::class.java).putExtra("app.cybetra.notes.IN_BUBBLE", true)

    /**
     * setup runs the activity to resumed and returns it for checks on isFinishing and started
     * activities.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(BubbleNotesActivity::class.java, intent).setup().get()

    private fun signIn(email: String) {
        // Every account shares one password. The username is the address before '@'.
        val account = backend.addAccount(email, "correct horse", email.substringBefore('@'))
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
    }

    /** The made model at the host's paths, as the manifest names them. */
    private fun modelFiles() = File(app.cacheDir, "host").also { WhisperTestModel.write(File(it, MODEL), "onnx") }

    @After
    fun quietMicrophone() {
        // Later tests must not inherit this test's audio source or model host.
        ShadowAudioRecord.clearSource()
        backend.models = null
    }

    companion object {
        /**
         * The model's directory on the host, also used to write and break single files.
         */
        private const val MODEL = "tools/ai/models/speech/whisper-base-v1"

        /** The model store reads its host when the app is created. */
        @JvmStatic
        @BeforeClass
        fun modelHost() {
            // Points the model host at the shared backend's url before any test's app is created.
            System.setProperty("cybetra.models", TestServer.backend.url)
        }

        @JvmStatic
        @AfterClass
        fun noModelHost() {
            // Later test classes get the default model host.
            System.clearProperty("cybetra.models")
        }
    }
}
