/*
 * Hands out credentials under one mutex, asking the token endpoint first when the stored tokens
 * can't be used as they are. getCredentials reads the store and picks a case, and update runs the
 * chosen request under a retry policy, saves its answer and tells the bus. Any failure, whether
 * from the network or from the store check, ends as a failed Result.
 */
package com.renlatra.sdk.auth

import com.renlatra.sdk.auth.model.AuthConfig
import com.renlatra.sdk.auth.model.Credentials
import com.renlatra.sdk.auth.model.LoginResponse
import com.renlatra.sdk.auth.model.Tokens
import com.renlatra.sdk.auth.model.toTokens
import com.renlatra.sdk.auth.storage.TokensStore
import com.renlatra.sdk.auth.token.TokenService
import com.renlatra.sdk.auth.util.RetryPolicy
import com.renlatra.sdk.auth.util.TimeProvider
import com.renlatra.sdk.common.CredentialsUpdatedMessage
import com.renlatra.sdk.common.TidalMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Gives valid credentials, renewing the stored tokens when they can no longer be used. */
internal class TokenRepository(
    private val authConfig: AuthConfig,
    private val timeProvider: TimeProvider,
    private val tokensStore: TokensStore,
    private val tokenService: TokenService,
    private val defaultBackoffPolicy: RetryPolicy,
    private val upgradeBackoffPolicy: RetryPolicy,
    private val bus: MutableSharedFlow<TidalMessage>,
) {
    /**
     * Serializes getCredentials so that concurrent callers renew at most once; a caller that
     * waited reads what the first one saved.
     */
    private val mutex = Mutex()

    /** [tokenRejected]: a server refused the token last given, so it is renewed even if unexpired. */
    suspend fun getCredentials(tokenRejected: Boolean): Result<Credentials> = mutex.withLock {
        val tokens = tokensStore.getLatestTokens()
        runCatching {
            when {
                // With no stored tokens, a configured secret gets a client token; without a
                // secret, the configured scopes come back with no token, user or expiry, and
                // nothing is requested.
                tokens == null -> authConfig.clientSecret?.let { secret ->
                    update(tokens, defaultBackoffPolicy) { tokenService.getTokenFromClientSecret(authConfig.clientId, secret, authConfig.scope) }
                } ?: Credentials(authConfig.clientId, null, authConfig.scopes, null, null)
                // A token stored for another client is upgraded first, even if it is unexpired or
                // was rejected.
                tokens.credentials.clientId != authConfig.clientId -> update(tokens, upgradeBackoffPolicy) {
                    tokenService.upgradeToken(
                        tokens.refreshToken, authConfig.clientId, authConfig.clientUniqueKey,
                        authConfig.clientSecret, authConfig.scope,
                    )
                }
                tokenRejected || tokens.credentials.isExpired(timeProvider.now()) -> update(tokens, defaultBackoffPolicy) {
                    tokenService.getTokenFromRefreshToken(authConfig.clientId, tokens.refreshToken, authConfig.scope)
                }
                else -> tokens.credentials
            }
        }
    }

    /** Stores what [call] gives unless a login or logout changed the stored tokens from [renewed] while it ran. */
    private suspend fun update(renewed: Tokens?, policy: RetryPolicy, call: suspend () -> LoginResponse): Credentials {
        val tokens: Tokens = policy.retry(call).toTokens(authConfig.clientId, timeProvider.now())
        // Login and logout write the store without the mutex. If either did so during the request,
        // this throws, the fresh tokens are dropped and the caller gets a failure instead.
        check(tokensStore.getLatestTokens() == renewed) { "The stored tokens changed while they were renewed" }
        tokensStore.saveTokens(tokens)
        bus.emit(CredentialsUpdatedMessage)
        return tokens.credentials
    }
}
