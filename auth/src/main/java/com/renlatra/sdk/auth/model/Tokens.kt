/*
 * Pairs credentials with their refresh token and turns a token answer into that pair.
 */
package com.renlatra.sdk.auth.model

import kotlinx.serialization.Serializable

/** What is stored: the credentials with the refresh token they can be renewed with. */
@Serializable
internal data class Tokens(val credentials: Credentials, val refreshToken: String)

/**
 * expiresIn 3600 at now 1,000,000 gives expires 4,600,000; "r_usr w_usr" splits into two scopes
 * and an empty string into none; clientId is the configured one, which TokenRepository compares to
 * spot an upgrade.
 */
internal fun LoginResponse.toTokens(clientId: String, now: Long): Tokens = Tokens(
    Credentials(
        clientId = clientId,
        userId = userId?.toString(),
        scopes = scopesString.split(' ').filter { it.isNotEmpty() }.toSet(),
        expires = now + expiresIn * 1000L,
        token = accessToken,
    ),
    refreshToken,
)
