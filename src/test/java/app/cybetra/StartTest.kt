package app.cybetra

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.core.Session
import java.io.File
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start: CybetraApplication.onCreate, then MainActivity through resume, against the stand-in
 * backend; each test saves the first screen as target/start-*.png (README: the start command).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest : AppTest() {
    private val backend = TestServer.backend

    @Test
    fun withoutASessionTheSignInScreenShows() {
        val texts = start("target/start-signed-out.png")
        assertTrue(texts.toString(), "Sign in" in texts && "Email" in texts)
    }

    @Test
    fun withASessionThePadShowsYourIdeas() {
        val app = CybetraApplication.current
        val account = backend.addAccount("ada@mail.example", "correct horse", "ada")
        val key = backend.issueKey(account)
        awaitMain(app) { app.pad.onSignedIn(Session(key, account.email, account.username)) }
        awaitMain(app) { app.pad.createIdea("Water the ferns on Friday", emptyList()) }
        val texts = start("target/start-signed-in.png")
        assertTrue(texts.toString(), texts.any { "Water the ferns on Friday" in it } && "Sign in" !in texts)
    }

    /** Starts MainActivity, saves its screen to [png] and returns the texts it shows. */
    private fun start(png: String): List<String> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        println("Cybetra's first screen: " + view.savePng(File(png).absoluteFile))
        return view.scene().semanticsOwners.flatMap { it.getAllSemanticsNodes(false) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }
}

/** Runs [block] in the application's scope and turns the main looper until it is done. */
fun <T> awaitMain(app: CybetraApplication, block: suspend () -> T): T {
    val job = app.scope.async { block() }
    val deadline = System.currentTimeMillis() + 20_000
    while (!job.isCompleted && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    return job.getCompleted()
}

/** Turns the main looper, moving Robolectric's clock by [step] each turn, until [done] holds (at most 20 s of wall time). */
fun until(step: java.time.Duration = java.time.Duration.ZERO, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(5)
    }
    assertTrue("timed out", done())
}
