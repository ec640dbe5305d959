/*
 * Drives the auth part end to end under Robolectric. Each test builds TidalAuth instances against
 * a local MockWebServer, queues token answers in order, then checks the recorded form posts and
 * the credentials handed out. Configs with the same credentialsKey share one encrypted preferences
 * file, so tokens stored by one instance are seen by the next.
 */
package com.renlatra.sdk.auth

import android.net.Uri
import com.renlatra.sdk.auth.model.AuthConfig
import com.renlatra.sdk.auth.model.Credentials
import com.renlatra.sdk.common.CredentialsUpdatedMessage
import com.renlatra.sdk.common.TidalMessage
import com.renlatra.stubs.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TidalAuthTest {
    private val server = MockWebServer()
    private val redirect = "app://login"

    @Before
    fun setUp() {
        // Installed before any TidalAuth is built, since each build opens the encrypted
        // preferences and their master key.
        AndroidKeyStoreStandIn.install()
        // Started before config runs, because the base URLs come from the running server.
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Login pages sit under /login/ and the token endpoint at /oauth2/token; both URLs end in a
     * slash, as AuthConfig asks.
     */
    private fun config(clientId: String = "client", secret: String? = null) = AuthConfig(
        clientId = clientId, credentialsKey = "creds", scopes = setOf("r_usr", "w_usr"),
        loginBaseUrl = server.url("/login/").toString(), authBaseUrl = server.url("/").toString(),
        clientSecret = secret,
    )

    private fun tidalAuth(config: AuthConfig = config()) =
        TidalAuth(config, RuntimeEnvironment.getApplication())

    /**
     * The refresh token is refresh- plus the access token, so later requests show which answer
     * they came from; a null userId makes a client answer.
     */
    private fun tokenAnswer(token: String, expiresIn: Int = 3600, userId: Int? = 7) = MockResponse().setBody(
        """{"access_token":"$token","expires_in":$expiresIn,"refresh_token":"refresh-$token",""" +
            """"token_type":"Bearer","scope":"r_usr w_usr","user_id":$userId}""",
    )

    /**
     * Form bodies turn + into spaces, so scopes like r_usr w_usr decode back whole.
     */
    private fun RecordedRequest.form(): Map<String, String> = body.readUtf8().split('&').associate {
        val (k, v) = it.split('=', limit = 2)
        Uri.decode(k) to Uri.decode(v.replace('+', ' '))
    }

    /**
     * Opens a page first so that a pending login exists, then finalizes with a code; the answer
     * has to be queued before the exchange posts.
     */
    private suspend fun TidalAuth.login(answer: MockResponse = tokenAnswer("user-token")): Result<Unit> {
        server.enqueue(answer)
        auth.getLoginUri(redirect)
        return auth.finalizeLogin("$redirect?code=the-code")
    }

    private fun token(auth: TidalAuth, rejected: Boolean = false): Credentials =
        runBlocking { auth.credentialsProvider.getCredentials(rejected).getOrThrow() }

    @Test
    fun loginSendsVerifierOfTheChallengeAndStoresTheUser() = runBlocking {
        val tidalAuth = tidalAuth()
        val loginUri = tidalAuth.auth.getLoginUri(redirect)
        assertEquals("/login/authorize", loginUri.path)
        assertEquals("code", loginUri.getQueryParameter("response_type"))
        assertEquals("client", loginUri.getQueryParameter("client_id"))
        assertEquals(redirect, loginUri.getQueryParameter("redirect_uri"))
        assertEquals("r_usr w_usr", loginUri.getQueryParameter("scope"))
        assertEquals("S256", loginUri.getQueryParameter("code_challenge_method"))

        server.enqueue(tokenAnswer("user-token"))
        assertTrue(tidalAuth.auth.finalizeLogin("$redirect?code=the-code").isSuccess)

        val form = server.takeRequest().form()
        assertEquals("authorization_code", form["grant_type"])
        assertEquals("the-code", form["code"])
        assertEquals(redirect, form["redirect_uri"])
        val verifier = form.getValue("code_verifier")
        assertTrue(verifier.length >= 43)
        // Recomputes the S256 challenge from the posted verifier; it has to match the one the
        // login page carried.
        val challenge = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        assertEquals(loginUri.getQueryParameter("code_challenge"), challenge)

        val credentials = token(tidalAuth)
        assertEquals("user-token", credentials.token)
        assertEquals("7", credentials.userId)
        assertEquals(setOf("r_usr", "w_usr"), credentials.scopes)
        // a new TidalAuth on the same config finds the same user, without asking the server
        assertEquals("user-token", token(tidalAuth()).token)
        // One request in all: neither credentials read went to the server.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aNewLoginGetsANewVerifier() {
        val auth = tidalAuth().auth
        val first = auth.getLoginUri(redirect).getQueryParameter("code_challenge")
        // Each page gets its own random verifier, so the challenges differ.
        assertFalse(first == auth.getLoginUri(redirect).getQueryParameter("code_challenge"))
    }

    @Test
    fun errorRedirectOrMissingCodeFailsAndStoresNothing() = runBlocking {
        val tidalAuth = tidalAuth()
        tidalAuth.auth.getLoginUri(redirect)
        // Neither an error nor a missing code reaches the server or the store, so without a secret
        // the credentials carry no token.
        assertTrue(tidalAuth.auth.finalizeLogin("$redirect?error=access_denied").isFailure)
        assertTrue(tidalAuth.auth.finalizeLogin(redirect).isFailure)
        assertEquals(0, server.requestCount)
        assertNull(token(tidalAuth).token)
    }

    @Test
    fun busDeliversLoginRefreshUpgradeAndLogout() = runBlocking {
        val tidalAuth = tidalAuth()
        val messages = mutableListOf<TidalMessage>()
        // UNDISPATCHED subscribes before launch returns, so a bus without replay loses nothing
        // sent afterwards.
        fun collect(auth: TidalAuth) = launch(start = CoroutineStart.UNDISPATCHED) {
            auth.credentialsProvider.bus.collect { messages += it }
        }
        val collectors = mutableListOf(collect(tidalAuth))
        // expiresIn 0 makes the stored token expired the moment it is saved.
        tidalAuth.login(tokenAnswer("expired", expiresIn = 0))
        server.takeRequest()

        // expired at once: refreshed with the refresh token
        server.enqueue(tokenAnswer("refreshed"))
        assertEquals("refreshed", token(tidalAuth).token)
        val refresh = server.takeRequest().form()
        assertEquals("refresh_token", refresh["grant_type"])
        assertEquals("refresh-expired", refresh["refresh_token"])

        // a server rejected the valid token: refreshed too
        server.enqueue(tokenAnswer("again"))
        assertEquals("again", token(tidalAuth, rejected = true).token)
        server.takeRequest()

        // the app now runs as another client: the stored tokens are upgraded before use
        val upgraded = tidalAuth(config(clientId = "other"))
        // This instance has its own component and therefore its own bus, which needs its own
        // collector.
        collectors += collect(upgraded)
        server.enqueue(tokenAnswer("upgraded"))
        val credentials = token(upgraded)
        assertEquals("upgraded", credentials.token)
        assertEquals("other", credentials.clientId)
        val upgrade = server.takeRequest().form()
        assertEquals("update_client", upgrade["grant_type"])
        assertEquals("other", upgrade["client_id"])
        assertEquals("refresh-again", upgrade["refresh_token"])

        upgraded.auth.logout()
        assertNull(token(upgraded).token)
        // Lets both collectors take their buffered messages: three from the first bus (login and
        // two refreshes) and two from the second (upgrade and logout).
        yield()
        assertEquals(List(5) { CredentialsUpdatedMessage }, messages)
        collectors.forEach { it.cancel() }
    }

    @Test
    fun aLogoutWhileARefreshIsOnTheWayStays() = runBlocking {
        val tidalAuth = tidalAuth()
        tidalAuth.login(tokenAnswer("expired", expiresIn = 0))
        server.takeRequest()
        // The one-second delay keeps the refresh running while logout erases the store.
        server.enqueue(tokenAnswer("refreshed").setBodyDelay(1, TimeUnit.SECONDS))
        val refresh = async(Dispatchers.IO) { tidalAuth.credentialsProvider.getCredentials() }
        // Waits until the refresh request has arrived, so that logout lands mid-renewal.
        server.takeRequest()
        tidalAuth.auth.logout()
        // The refresh's store check finds the tokens gone and fails rather than saving them back.
        assertTrue(refresh.await().isFailure)
        assertNull(token(tidalAuth).token)
    }

    @Test
    fun withoutUserAClientSecretGivesAClientToken() {
        // With no tokens stored and a secret configured, the client credentials grant is used.
        server.enqueue(tokenAnswer("client-token", userId = null))
        val credentials = token(tidalAuth(config(secret = "secret")))
        assertEquals("client-token", credentials.token)
        assertNull(credentials.userId)
        val form = server.takeRequest().form()
        assertEquals("client_credentials", form["grant_type"])
        assertEquals("secret", form["client_secret"])
    }

    @Test
    fun retriesOn5xxButNotOn4xx() = runBlocking {
        val tidalAuth = tidalAuth()
        // The first attempt gets the 503 and is retried after 500 ms; the token answer queued by
        // login serves the second, making two requests.
        server.enqueue(MockResponse().setResponseCode(503))
        assertTrue(tidalAuth.login().isSuccess)
        assertEquals(2, server.requestCount)

        // A 400 on the forced refresh fails at once, adding just one request.
        server.enqueue(MockResponse().setResponseCode(400))
        assertTrue(tidalAuth.credentialsProvider.getCredentials(tokenRejected = true).isFailure)
        assertEquals(3, server.requestCount)
    }

    @Test
    fun expiryAtItsEdge() {
        val credentials = Credentials("client", "7", emptySet(), expires = 1000, token = "t")
        assertFalse(credentials.isExpired(999))
        // Expiry is inclusive: at exactly 1000 the token is already stale.
        assertTrue(credentials.isExpired(1000))
        assertFalse(credentials.copy(expires = null).isExpired(Long.MAX_VALUE))
    }
}
