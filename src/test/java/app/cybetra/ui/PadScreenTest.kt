/*
 * Drives MainActivity's pad screen under Robolectric through the Screen helpers, and checks each
 * idea job both on screen and in the TestServer backend. Every test first calls signInWithIdea,
 * which adds a fresh account, signs the pad in with a key issued for it and pushes one idea.
 * Because other tests also write to the same backend, ideasOf picks out only the current test's
 * ideas. Checks on the backend or on app.pad.state are polled through until rather than asserted
 * once. Tests that change shared backend state, such as the down flag or an added ad, undo it in
 * finally blocks.
 */
package app.cybetra.ui

import app.cybetra.until
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import app.ads.SyncState
import app.cybetra.AppTest
import app.cybetra.Screen
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.awaitMain
import app.cybetra.core.Session
import backend.Backend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.cybetra.android.ShadowWritingRecorder
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The pad's idea jobs (offline edit, create, edit, delete with undo, pin, status, private, the sponsored card, share and voice note, send to a computer, swiping between ideas and the idea's menu) through MainActivity's screen, signed in on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PadScreenTest : AppTest() {
    /**
     * One backend object serves every test in the run, so each test signs in with its own email
     * and filters by owner rather than counting all ideas.
     */
    private val backend = TestServer.backend
    /**
     * This is a getter, so each access reads the current application, which Robolectric builds
     * anew for every test.
     */
    private val app get() = CybetraApplication.current

    @Test
    fun deletingAnIdeaOffersAnUndoAndOtherwiseReachesTheBackend() {
        val account = signInWithIdea("pia@mail.example", "Sell the old bike")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("Sell the old bike").waitFor("Idea").settled("pad-idea-detail")
        view.hold("1 of 1").settled("pad-idea-menu")
        view.tap("Delete").waitFor("Undo").settled("pad-idea-deleted")
        assertTrue(view.texts().toString(), "Sell the old bike" !in view.texts())
        view.tap("Undo").waitFor("Sell the old bike").settled("pad-idea-undone")
        // Advances the paused main looper's clock by ten seconds so that any work held back for
        // the undo window runs; the backend must still hold the idea afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        until { app.pad.state.value.sync == SyncState.Idle }
        assertEquals(listOf("Sell the old bike"), ideasOf(account).map { it.body })
        view.tap("Sell the old bike").hold("1 of 1").tap("Delete").waitFor("No ideas yet.")
        // The second delete is not undone, so within one second it has to reach the backend and
        // leave no pending ids.
        until(Duration.ofSeconds(1)) { ideasOf(account).isEmpty() && app.pad.state.value.pendingIds.isEmpty() }
        assertTrue(view.texts().toString(), "Sell the old bike" !in view.texts())
    }

    @Test
    fun anIdeasMenuSharesItsTextThroughTheChooser() {
        signInWithIdea("cal@mail.example", "Bring the ladder back")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("Bring the ladder back").hold("1 of 1").tap("Share")
        // The shadow hands back the next intent the activity started; the chooser carries the
        // share intent with the idea's text in EXTRA_INTENT.
        val chooser = shadowOf(view.view.context as Activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Bring the ladder back", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anIdeaTypedInThePadsBoxIsKeptOnEnterAndReachesTheBackend() {
        val account = signInWithIdea("ned@mail.example", "Sell the old bike")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.type("New idea", "Call the plumber").waitFor("New idea. Press Enter to keep it.").settled("pad-box-typed")
        // enter fires the field's IME action directly (see Screen.enter below), as a keyboard's
        // Enter would.
        view.enter("Call the plumber").waitFor("Call the plumber").settled("pad-box-kept")
        until { ideasOf(account).any { it.body == "Call the plumber" } }
        assertTrue(view.texts().toString(), "New idea" in view.texts())
    }

    @Test
    fun anEditedIdeaIsSavedAsTheDetailCloses() {
        val account = signInWithIdea("eda@mail.example", "Paint the fence")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("Paint the fence").type("Paint the fence", "Paint the fence green").settled("pad-idea-editing")
        // Leaving the detail with Back is what saves the edit; no save button is tapped.
        view.tap("Back").waitFor("New idea").settled("pad-idea-edited")
        until { ideasOf(account).single().body == "Paint the fence green" }
        awaitMain(app) { app.pad.load() }
        view.waitFor("Paint the fence green")
    }

    @Test
    fun anEditMadeWhileTheServerIsDownWaitsInTheOutboxAndTheNextSyncSendsIt() {
        val account = signInWithIdea("out@mail.example", "Buy milk")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        awaitMain(app) { app.pad.load() } // a sync queued before this one ends before the server goes down
        // The flag is reset in finally so later tests on the shared backend do not find it down,
        // even if an assertion here fails.
        backend.down = true
        try {
            // The detail's "Open on the web" link going away marks that Back has closed it, which
            // is when the edit is saved.
            view.tap("Buy milk").type("Buy milk", "Buy oat milk").tap("Back").waitUntilGone("Open on the web")
            view.waitFor("Offline: changes are kept and sent later")
            // The edit is queued under the idea's server id, while the backend still holds the old
            // body.
            assertEquals(setOf(ideasOf(account).single().id), app.pad.state.value.pendingIds)
            assertEquals("Buy milk", ideasOf(account).single().body)
        } finally {
            backend.down = false
        }
        // The next sync: the pad's refresh every 30 s while it is on screen (StartupJobs mode 1).
        until(Duration.ofSeconds(5)) { ideasOf(account).single().body == "Buy oat milk" && app.pad.state.value.pendingIds.isEmpty() }
        view.waitFor("Buy oat milk").settled("pad-offline-edit-sent")
    }

    @Test
    fun anIdeaSwipedToAndPinnedFromItsMenuComesFirstOnThePad() {
        signInWithIdea("pip@mail.example", "Water the plants")
        // A second idea is created and loaded before the activity starts, so the pad opens with
        // two ideas.
        awaitMain(app) { app.pad.createIdea("Book the dentist", emptyList()); app.pad.load() }
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // Destructuring takes the first two ideas in state order; the newer idea comes first and
        // "Water the plants" second, as the next line checks.
        val (first, plants) = app.pad.state.value.ideas
        assertEquals("Water the plants", plants.body)
        // Swiping left on the first idea's detail moves to the second, and the position text
        // changes from 1 of 2 to 2 of 2.
        view.tap(first.body).waitFor("Idea 1 of 2. Swipe for the next one.").swipeLeft("1 of 2").waitFor("Idea 2 of 2. Swipe for the next one.").settled("pad-idea-swiped")
        view.hold("2 of 2").tap("Pin").waitUntilGone("Delete")
        // The pin is kept in the pad's device state as a list of idea ids.
        until { app.pad.state.value.device.pinned == listOf(plants.ideaId) }
        val texts = view.tap("Back").waitFor("Pinned").texts()
        assertTrue(texts.toString(), texts.indexOf("Water the plants") < texts.indexOf("Book the dentist"))
    }

    @Test
    fun tappingTheStatusMovesTheIdeaOnAndReachesTheBackend() {
        val account = signInWithIdea("sta@mail.example", "Fix the gate")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // Tapping the status shown as Open moves the idea to Working on it, which the backend
        // stores as in_progress.
        view.tap("Fix the gate").tap("Open").waitFor("Working on it").settled("pad-idea-status")
        until { ideasOf(account).single().status == "in_progress" }
    }

    @Test
    fun aPublicIdeaIsMadePrivateOnTheBackend() {
        val account = signInWithIdea("pri@mail.example", "Neighbourhood tool library")
        // The backend record is changed directly and load() pulls it into the app, as if the idea
        // had been made public elsewhere.
        ideasOf(account).single().visibility = "public"
        awaitMain(app) { app.pad.load() }
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("Neighbourhood tool library").waitFor("Public").settled("pad-idea-public")
        view.tap("Make private").waitFor("Private").settled("pad-idea-private")
        until { ideasOf(account).single().visibility == "private" }
        // Publish only opens a confirmation; without confirming it, the backend keeps the idea
        // private, as the next line checks.
        view.tap("Publish").waitFor("Make this idea public?").settled("pad-idea-publish")
        assertEquals("private", ideasOf(account).single().visibility)
    }

    @Test
    fun theSponsoredCardOnThePadSendsOneImpressionAndATapSendsTheClick() {
        signInWithIdea("ads@mail.example", "Plant tomatoes")
        backend.addAd("android", "Grow basil indoors", "Kits for a sunny sill", "Leafy", "https://shop.example/basil")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.waitFor("Sponsored: Leafy").settled("pad-sponsored")
        // The ad just added is the backend's last one, and its id ties every event to this test.
        val id = backend.ads.last().id
        try {
            until { backend.adEvents.any { it.first == id } }
            view.tap("Grow basil indoors")
            until { backend.adEvents.count { it.first == id } >= 2 }
            // Exactly one impression followed by one click; a repeated impression would make this
            // list longer.
            assertEquals(listOf(Triple(id, "android", "impression"), Triple(id, "android", "click")), backend.adEvents.filter { it.first == id })
        } finally {
            backend.ads.removeAll { it.id == id } // the backend outlives this test: other screens get no ad,
            backend.adEvents.removeAll { it.first == id } // other tests count no event of it
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoFromThePickerGoesWithTheNewIdeaAndARemovedOneDoesNot() {
        val account = signInWithIdea("pho@mail.example", "Sell the old bike")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("Add photos")
        val activity = view.view.context as Activity
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Two 8 by 6 PNG files are written to the cache directory to be handed back as picked
        // photos.
        val photos = listOf("fence", "gate").map { File(app.cacheDir, "$it.png").also { f -> f.outputStream().use(::writePicture) } }
        // The result puts the first photo in data and the second in clipData, so two attachments
        // show only if the app reads both.
        val picked = Intent().setData(Uri.fromFile(photos[0])).apply { clipData = android.content.ClipData.newRawUri(null, Uri.fromFile(photos[1])) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked)
        view.waitFor("Attached photo").type("New idea", "Fence colours").settled("pad-box-photo")
        assertEquals(2, view.texts().count { it == "Remove photo" })
        view.tap("Remove photo")
        // Removing one photo must leave one attachment, and the idea kept with Enter must carry
        // exactly one image.
        until { view.texts().count { it == "Remove photo" } == 1 }
        view.enter("Fence colours")
        until { ideasOf(account).any { it.body == "Fence colours" && it.media.count { m -> m.first == "image" } == 1 } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoTakenWithTheCameraGoesWithTheNewIdea() {
        val account = signInWithIdea("cam@mail.example", "Sell the old bike")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("Take photo")
        val activity = view.view.context as Activity
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The app gives the camera an output URI; the test writes the picture there itself and
        // then returns RESULT_OK with no data, as a camera app does.
        val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        app.contentResolver.openOutputStream(output)!!.use(::writePicture)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        view.waitFor("Attached photo").type("New idea", "Gate hinge").settled("pad-box-camera")
        view.enter("Gate hinge")
        // The upload is stored as image/jpeg even though writePicture wrote a PNG.
        until { ideasOf(account).any { it.body == "Gate hinge" && it.media.any { m -> m.first == "image" && backend.uploads[m.second.substringAfter("/uploads/")]?.first == "image/jpeg" } } }
    }

    @Test
    @Config(shadows = [ShadowWritingRecorder::class])
    fun aVoiceNoteRecordedInTheBoxGoesWithTheNewIdeaAndPlaysFromItsDetailButADiscardedOneDoesNot() {
        val account = signInWithIdea("mic@mail.example", "Sell the old bike")
        // RECORD_AUDIO is granted up front so the record tap does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("Record voice note").waitFor("Keep recording").settled("pad-box-recording")
        view.tap("Discard recording").waitFor("Record voice note")
        assertTrue(view.texts().toString(), "Remove voice note" !in view.texts())
        // A discarded recording must leave no voice- file in filesDir/media; the !! also requires
        // that folder to exist.
        assertEquals(emptyList<String>(), File(app.filesDir, "media").list()!!.filter { it.startsWith("voice-") })
        view.tap("Record voice note").tap("Keep recording").waitFor("Remove voice note").type("New idea", "Chorus tune").settled("pad-box-voice")
        view.enter("Chorus tune")
        // The kept idea's single media item must be an audio upload of the stated size on the
        // backend.
        until { ideasOf(account).any { it.body == "Chorus tune" && it.media.single().let { m -> m.first == "audio" && backend.uploads[m.second.substringAfter("/uploads/")]?.second?.size == 800 } } }
        // Synced, the pad's copy plays the upload from the server.
        until { app.pad.state.value.ideas.any { it.body == "Chorus tune" && !it.ideaId.startsWith("local-") } }
        // The playback URL is the test server's own address plus the upload name taken from the
        // backend's media path.
        val url = backend.url + "/uploads/" + ideasOf(account).first { it.body == "Chorus tune" }.media.single().second.substringAfter("/uploads/")
        // The shadow player rejects a data source it has no info for; this registers the URL with
        // a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3000, 0))
        val players = ArrayList<ShadowMediaPlayer>()
        // Every MediaPlayer created from here on is recorded, so the check below can require
        // exactly one player and read its source.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        view.tap("Chorus tune").tap("Play voice note").waitFor("Pause voice note").settled("pad-voice-note")
        assertEquals(DataSource.toDataSource(url), players.single().dataSource)
    }

    @Test
    fun anIdeaSentToAComputerGoesToTheDesktopPickedInWhichComputer() {
        val account = signInWithIdea("des@mail.example", "Refactor the invoices")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // With no desktop registered for the account, sending shows the no-listener message.
        view.tap("Refactor the invoices").tap("Send to computer").waitFor("No computer is listening.").settled("send-no-desktop")
        view.tap("Not now").waitUntilGone("No computer is listening.")
        backend.addDesktop(account, "Studio Mac", "Codex")
        view.tap("Send to computer").waitFor("Which computer?").waitFor("Studio Mac").settled("send-which-computer")
        view.tap("Studio Mac").waitFor("Sent to Studio Mac.").settled("send-sent")
        // The relay records the desktop's device id paired with the idea's server id.
        assertEquals(backend.desktops.last().deviceId to ideasOf(account).single().id, backend.relayed.last())
    }

    @Test
    fun thePadSentFromItsSheetListensOnThePickedComputer() {
        val account = signInWithIdea("pds@mail.example", "Refactor the invoices")
        backend.addDesktop(account, "Studio Mac", "Codex")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.waitFor("Refactor the invoices").tap("Pad").settled("pad-sheet")
        view.tap("Send to computer").tap("Studio Mac").waitFor("Studio Mac is listening.").settled("pad-sent")
        // Sending from the sheet relays with no idea id, so the desktop is paired with null.
        assertEquals(backend.desktops.last().deviceId to null, backend.relayed.last())
    }

    @Test
    fun thePadsMoreSheetClosesAndItsRowsOpenSearchAndSettings() {
        signInWithIdea("mos@mail.example", "Oil the gate")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.waitFor("Oil the gate").tap("Pad").waitFor("Find an idea on your pad.").settled("pad-more-sheet")
        // The sheet's header "More" over the tab of that name.
        assertEquals(2, view.texts().count { it == "More" })
        view.tap("Close").waitUntilGone("Drag handle").settled("pad-more-closed")
        view.tap("Pad").settled("pad-more-sheet")
        view.tap("Find an idea on your pad.").waitFor("Search your pad").waitUntilGone("Find an idea on your pad.") // the panel slides in; a finger lifted on a moving button is a drag
        view.settled("pad-search"); view.tap("Back").waitUntilGone("Search your pad").settled("pad-search-closed")
        view.tap("Pad").settled("pad-more-sheet")
        view.tap("Appearance, this device and your account.").waitFor("Signed in as mos@mail.example")
    }

    /** Signs a new account in with [body] as its one idea, pushed to the backend; returns the account. */
    private fun signInWithIdea(email: String, body: String): Backend.Account {
        // The username is the part of the email before the @.
        val account = backend.addAccount(email, "pass word 1", email.substringBefore('@'))
        // The pad signs in with a session built from a key the backend issued for this account.
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        // The idea is created and loaded on the main thread; the next line requires it to be the
        // account's only idea on the backend.
        awaitMain(app) { app.pad.createIdea(body, emptyList()); app.pad.load() }
        assertEquals(listOf(body), ideasOf(account).map { it.body })
        return account
    }

    /** A small picture, as a camera or the gallery would hand over. */
    private fun writePicture(out: java.io.OutputStream) {
        // An 8 by 6 RGB image, all black as a new BufferedImage starts, is encoded as PNG with the
        // desktop Java ImageIO available in JVM tests.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out)
    }

    /**
     * Owners are compared by identity, so only ideas whose record points at this exact Account
     * object count.
     */
    private fun ideasOf(account: Backend.Account) = backend.ideas.values.filter { it.owner === account }

    /** Runs the keyboard's action (Enter) of the text field that shows [text]. */
    private fun Screen.enter(text: String): Screen {
        // Searches every semantics tree of the scene for an editable node whose text equals [text]
        // and that has an IME action; first() throws if none matches.
        val field = view.scene().semanticsOwners.flatMap { it.getAllSemanticsNodes(true) }.first { node ->
            node.config.getOrNull(SemanticsProperties.EditableText)?.text == text && SemanticsActions.OnImeAction in node.config
        }
        // Calls the IME action's lambda directly, as pressing Enter on the keyboard would.
        field.config[SemanticsActions.OnImeAction].action!!()
        // Runs the main-looper work the action queued before returning, so the caller sees its
        // effect.
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

}
