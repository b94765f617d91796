/*
 * Calls ApiClient over an OkHttp-backed Ktor client against the shared test backend. It checks
 * sign-in by pasted key and by device code, idea edits and deletes, appearance settings, and the
 * public feed with likes and forks. Each test creates its own account on the backend and works
 * with a key the backend issues for it. Suspend calls run under runBlocking, and failure turns an
 * expected ApiException into a value whose message can be compared.
 */
package remote

import app.cybetra.AppTest
import app.ads.ApiException
import app.ads.Approved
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

/** Sign-in jobs (password, key, device link) through the app's client and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiClientTest : AppTest() {
    private val backend = app.cybetra.TestServer.backend
    private val api = ApiClient(HttpClient(OkHttp))

    /**
     * Runs [block] to completion and returns the ApiException it throws; any other exception
     * propagates and fails the test.
     */
    private fun failure(block: suspend () -> Unit): ApiException {
        try {
            runBlocking { block() }
        } catch (e: ApiException) {
            return e
        }
        fail("no ApiException")
        // fail always throws, but it is a Java void method, so this throw gives the function the
        // ending the compiler needs to accept its return type.
        throw AssertionError()
    }

    @Test
    fun aPastedKeySignsInAndMintsAKeyForThisDevice() {
        val account = backend.addAccount("bo@mail.example", "pw", "bo")
        val pasted = backend.issueKey(account)
        val minted = runBlocking { api.createToken(pasted, "Phone") }
        // The device's new key must differ from the pasted one and still resolve to the same
        // account.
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
        // A poll right after the first one gets SlowDown; the code stays unapproved until the
        // backend approves it.
        assertSame(Pending, runBlocking { api.pollDeviceCode(link.deviceCode) })
        assertSame(SlowDown, runBlocking { api.pollDeviceCode(link.deviceCode) })
        assertTrue(backend.approveDevice(link.userCode, account))
        // The as Approved cast throws ClassCastException if the poll returns anything else.
        val approved = runBlocking { api.pollDeviceCode(link.deviceCode) } as Approved
        assertEquals("cy", approved.session.username)
        // Once it has handed over a session, the device code is used up, so the next poll reports
        // Expired.
        assertSame(Expired, runBlocking { api.pollDeviceCode(link.deviceCode) })
    }

    @Test
    fun ideasAreEditedAndDeletedAndADeleteOfAGoneIdeaStillSucceeds() {
        val key = backend.issueKey(backend.addAccount("di@mail.example", "pw", "di"))
        val idea = runBlocking { api.createIdea(key, "Grow basil", "android", emptyList(), null) }
        runBlocking { api.updateIdea(key, idea.ideaId, "Grow basil\non the sill") }
        assertEquals(listOf("Grow basil\non the sill"), runBlocking { api.listIdeas(key, null, 1) }.map { it.body })
        runBlocking { api.deleteIdea(key, idea.ideaId) }
        // Undoing a delete that already reached the server must not fail the outbox.
        runBlocking { api.deleteIdea(key, idea.ideaId) }
        assertTrue(runBlocking { api.listIdeas(key, null, 1) }.isEmpty())
    }

    @Test
    fun theDevicePaletteIsSentAsNoBrandThemeAndReadBackAsOfficial() {
        val key = backend.issueKey(backend.addAccount("ed@mail.example", "pw", "ed"))
        // The "device" palette is sent and comes back as "official", while the mode and private
        // flag come back unchanged.
        runBlocking { api.updateAppearance(key, app.cybetra.core.Appearance(app.ads.ThemeMode.Dark, "device", true)) }
        val look = runBlocking { api.getAppearance(key) }
        assertEquals(app.ads.ThemeMode.Dark, look.mode)
        assertEquals("official", look.palette)
        assertTrue(look.privateMode)
    }

    @Test
    fun theFeedShowsOthersPublicIdeasWithLikesAndAForkLandsInYourPad() {
        val author = backend.addAccount("fay@mail.example", "pw", "fay")
        val authorKey = backend.issueKey(author)
        val reader = backend.issueKey(backend.addAccount("gus@mail.example", "pw", "gus"))
        val shared = runBlocking { api.createIdea(authorKey, "Public idea", "android", emptyList(), null) }
        // Visibility is changed with a raw PATCH through api.request, sending a VisibilityDto.
        runBlocking { api.request(io.ktor.http.HttpMethod.Patch, "/api/v1/ideas/" + shared.ideaId, authorKey, app.cybetra.api.VisibilityDto("public")) }
        // The feed may hold other accounts' public ideas, so the card is picked by the shared
        // idea's id.
        val card = runBlocking { api.fetchPublicFeed(reader, "new", 1) }.ideas.map { it as app.ads.PublicIdea }.single { it.id == shared.ideaId }
        assertEquals("fay", card.authorUsername)
        val liked = runBlocking { api.setCardLiked(reader, card.id, true) }
        assertEquals(1, liked.likes)
        assertTrue(liked.liked)
        runBlocking { api.forkIdea(reader, card.id) }
        // The fork appears as the reader's only idea, with the author's body.
        assertEquals(listOf("Public idea"), runBlocking { api.listIdeas(reader, null, 1) }.map { it.body })
    }
}
