package app.cybetra

import backend.Backend
import org.junit.BeforeClass

/**
 * One stand-in backend per test sandbox; the app's client reads its address from `cybetra.api`,
 * its updater (which also serves releases) from `cybetra.updates`.
 */
object TestServer {
    val backend: Backend by lazy {
        Backend().also { System.setProperty("cybetra.api", it.url); System.setProperty("cybetra.updates", it.url) }
    }
}

/** Robolectric tests of the app: the stand-in backend is up, and named to the app's client, before the app is created. */
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // A class in another sandbox (another graphics mode) may have named its own backend since.
            TestServer.backend.also { System.setProperty("cybetra.api", it.url); System.setProperty("cybetra.updates", it.url) }
        }
    }
}
