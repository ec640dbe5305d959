/*
 * Makes a fresh verifier for each login, and the challenge sent in its place on the login page.
 */
package com.renlatra.sdk.auth.login

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

/** PKCE (RFC 7636): a random code verifier and its S256 code challenge. */
internal class CodeChallengeBuilder {
    private val random = SecureRandom()
    private val encoder = Base64.getUrlEncoder().withoutPadding()

    /**
     * 32 random bytes become 43 unpadded URL-safe characters; the SHA-256 challenge is 43
     * characters too.
     */
    fun createCodeVerifier(): String = encoder.encodeToString(ByteArray(32).also { random.nextBytes(it) })

    fun createCodeChallenge(codeVerifier: String): String =
        encoder.encodeToString(MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII)))
}
