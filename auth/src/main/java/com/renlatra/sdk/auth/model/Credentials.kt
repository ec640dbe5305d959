/*
 * Holds what callers get, plus the expiry test TokenRepository uses to decide on a refresh.
 */
package com.renlatra.sdk.auth.model

import kotlinx.serialization.Serializable

/** What the app and the other SDK parts get: [token] is null when there is no one to issue it to. */
@Serializable
public data class Credentials(
    public val clientId: String,
    public val userId: String?,
    public val scopes: Set<String>,
    /** Epoch milliseconds after which [token] is no longer valid. */
    public val expires: Long?,
    public val token: String?,
) {
    /**
     * A null expiry never expires; a now equal to expires already counts as expired.
     */
    internal fun isExpired(now: Long): Boolean = expires != null && now >= expires
}
