package com.renlatra.sdk.auth

import com.renlatra.sdk.auth.model.Credentials
import com.renlatra.sdk.common.TidalMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Gives the current credentials to the app and to the other SDK parts. */
public class CredentialsProvider internal constructor(
    bus: MutableSharedFlow<TidalMessage>,
    private val tokenRepository: TokenRepository,
) {
    /** Tells collectors each time the credentials change. */
    public val bus: SharedFlow<TidalMessage> = bus.asSharedFlow()

    /**
     * The stored user's credentials while valid, else renewed ones; with no user, a client token
     * when a client secret is configured, else credentials without a token. Pass [tokenRejected]
     * when a server refused the token last given.
     */
    public suspend fun getCredentials(tokenRejected: Boolean = false): Result<Credentials> =
        tokenRepository.getCredentials(tokenRejected)
}
