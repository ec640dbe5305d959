/*
 * Runs the browser login. getLoginUri makes a verifier, keeps it with the redirect URI and returns
 * a page carrying its challenge; finalizeLogin reads the code from the redirect, trades it with
 * that verifier for tokens, stores them and tells the bus. Only the latest page handed out can be
 * finalized.
 */
package com.renlatra.sdk.auth.login

import android.net.Uri
import com.renlatra.sdk.auth.Auth
import com.renlatra.sdk.auth.model.AuthConfig
import com.renlatra.sdk.auth.model.toTokens
import com.renlatra.sdk.auth.network.LoginService
import com.renlatra.sdk.auth.storage.TokensStore
import com.renlatra.sdk.auth.util.RetryPolicy
import com.renlatra.sdk.auth.util.TimeProvider
import com.renlatra.sdk.common.CredentialsUpdatedMessage
import com.renlatra.sdk.common.TidalMessage
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LoginRepository(
    private val authConfig: AuthConfig,
    private val timeProvider: TimeProvider,
    private val codeChallengeBuilder: CodeChallengeBuilder,
    private val loginUriBuilder: LoginUriBuilder,
    private val loginService: LoginService,
    private val tokensStore: TokensStore,
    private val retryPolicy: RetryPolicy,
    private val bus: MutableSharedFlow<TidalMessage>,
) : Auth {
    /** The verifier and redirect URI of the login page last handed out. */
    @Volatile
    private var pendingLogin: Pair<String, String>? = null

    override fun getLoginUri(redirectUri: String): Uri {
        val codeVerifier = codeChallengeBuilder.createCodeVerifier()
        // Overwrites any earlier pending login, whose verifier is then lost.
        pendingLogin = codeVerifier to redirectUri
        return loginUriBuilder.getLoginUri(redirectUri, codeChallengeBuilder.createCodeChallenge(codeVerifier))
    }

    override suspend fun finalizeLogin(loginResponseUri: String): Result<Unit> {
        val uri = Uri.parse(loginResponseUri)
        val error = uri.getQueryParameter("error")
        val code = uri.getQueryParameter("code")
        // A missing pending login fails before the redirect's error or code is looked at.
        val (codeVerifier, redirectUri) = pendingLogin
            ?: return Result.failure(IllegalStateException("No login was started"))
        // The pending login is kept, so a later redirect for the same page can still succeed.
        if (error != null || code == null) {
            return Result.failure(IllegalArgumentException("Login failed: ${error ?: "no code"}"))
        }
        return runCatching {
            val response = retryPolicy.retry {
                loginService.getTokenWithCodeVerifier(
                    code, authConfig.clientId, authConfig.clientUniqueKey, redirectUri, codeVerifier, authConfig.scope,
                )
            }
            // Cleared only once the exchange has answered; a failed exchange leaves it in place
            // for another try.
            pendingLogin = null
            tokensStore.saveTokens(response.toTokens(authConfig.clientId, timeProvider.now()))
            bus.emit(CredentialsUpdatedMessage)
        }
    }

    /**
     * Doesn't take TokenRepository's mutex, so a renewal under way fails its store check instead
     * of saving.
     */
    override suspend fun logout() {
        tokensStore.eraseTokens()
        bus.emit(CredentialsUpdatedMessage)
    }
}
