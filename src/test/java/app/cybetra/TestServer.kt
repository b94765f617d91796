package app.cybetra

import backend.Backend

/**
 * One stand-in backend per test sandbox; the app's client reads its address from `cybetra.api`,
 * its updater (which also serves releases) from `cybetra.updates`.
 */
object TestServer {
    val backend: Backend by lazy {
        Backend().also { System.setProperty("cybetra.api", it.url); System.setProperty("cybetra.updates", it.url) }
    }
}
