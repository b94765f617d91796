package remote

import app.ads.ApiException
import app.ads.Approved
import backend.Backend
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import model.Expired
import model.Pending
import model.SlowDown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in jobs (J2 password, J3 key, J4 device link) through the app's client and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiClientTest {
    private val backend = shared
    private val api = ApiClient(HttpClient(OkHttp))

    private fun failure(block: suspend () -> Unit): ApiException {
        try {
            runBlocking { block() }
        } catch (e: ApiException) {
            return e
        }
        fail("no ApiException")
        throw AssertionError()
    }

    @Test
    fun signsInWithPasswordAndReportsTheServersError() {
        backend.addAccount("ada@mail.example", "correct horse", "ada")
        val session = runBlocking { api.login("ada@mail.example", "correct horse") }
        assertEquals("ada", session.username)
        assertEquals("ada@mail.example", runBlocking { api.getSession(session.token) }.email)
        val wrong = failure { api.login("ada@mail.example", "wrong") }
        assertEquals(401, wrong.statusCode)
        assertEquals("Wrong email or password.", wrong.message)
    }

    @Test
    fun aPastedKeySignsInAndMintsAKeyForThisDevice() {
        val account = backend.addAccount("bo@mail.example", "pw", "bo")
        val pasted = backend.issueKey(account)
        val minted = runBlocking { api.createToken(pasted, "Phone") }
        assertNotEquals(pasted, minted)
        assertEquals("bo", runBlocking { api.getSession(minted) }.username)
        // The server's "Please sign in" is about the key that was sent.
        assertEquals("That key didn't work.", failure { api.getSession("notebridge_live_nope") }.message)
    }

    @Test
    fun aDeviceCodeWaitsSlowsDownAndHandsOverTheSessionOnceApproved() {
        val account = backend.addAccount("cy@mail.example", "pw", "cy")
        val link = runBlocking { api.requestDeviceCode("Phone") }
        assertEquals(ApiClient.BASE_URL + "/device/" + link.userCode, link.verifyUrl)
        assertSame(Pending, runBlocking { api.pollDeviceCode(link.deviceCode) })
        assertSame(SlowDown, runBlocking { api.pollDeviceCode(link.deviceCode) })
        assertTrue(backend.approveDevice(link.userCode, account))
        val approved = runBlocking { api.pollDeviceCode(link.deviceCode) } as Approved
        assertEquals("cy", approved.session.username)
        assertSame(Expired, runBlocking { api.pollDeviceCode(link.deviceCode) })
    }

    companion object {
        /** One backend for the JVM: the client reads cybetra.api once. */
        val shared: Backend by lazy { Backend().also { System.setProperty("cybetra.api", it.url) } }
    }
}
