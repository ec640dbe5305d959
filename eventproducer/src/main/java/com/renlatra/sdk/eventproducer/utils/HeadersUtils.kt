/*
 * Builds a new map on every call, so the client id and the timestamp are those of the moment of
 * the call.
 */
package com.renlatra.sdk.eventproducer.utils

import android.os.Build
import com.renlatra.sdk.auth.CredentialsProvider
import com.renlatra.sdk.eventproducer.model.ConsentCategory

/** The headers every event carries beside the app's own. */
internal class HeadersUtils(
    private val appVersion: String,
    private val credentialsProvider: CredentialsProvider,
) {
    suspend fun getDefaultHeaders(consentCategory: ConsentCategory): Map<String, String> = buildMap {
        put("app-version", appVersion)
        put("consent-category", consentCategory.name)
        // A failed credentials lookup leaves client-id out rather than failing the event.
        credentialsProvider.getCredentials().getOrNull()?.let { put("client-id", it.clientId) }
        put("os-name", "Android")
        put("os-version", Build.VERSION.SDK_INT.toString())
        // Milliseconds since the epoch when the headers are built, not when the batch is sent.
        put("requested-sent-timestamp", System.currentTimeMillis().toString())
    }
}
