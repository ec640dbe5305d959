/*
 * Answers OkHttp's 401 with a retry of the same request carrying a freshly fetched bearer token,
 * or with null to stop.
 */
package com.renlatra.sdk.eventproducer.auth

import com.renlatra.sdk.auth.CredentialsProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/** On a 401 from the consumer, retries with a renewed token; gives up when no other token comes. */
internal class DefaultAuthenticator(private val credentialsProvider: CredentialsProvider) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val token = runBlocking { credentialsProvider.getCredentials(tokenRejected = true).getOrNull()?.token }
            ?: return null
        val authorization = "Bearer $token"
        // Suppose the request went out with "Bearer A". If the provider returns A again, the
        // result is null and OkHttp stops; if it returns B, the request is retried with "Bearer
        // B". A failed credentials result also stops.
        if (authorization == response.request.header("Authorization")) return null
        return response.request.newBuilder().header("Authorization", authorization).build()
    }
}
