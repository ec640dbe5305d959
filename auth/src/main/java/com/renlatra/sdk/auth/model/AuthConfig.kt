package com.renlatra.sdk.auth.model

/**
 * What the app tells the auth part. [credentialsKey] names the encrypted preferences and the key the
 * tokens are kept under. [loginBaseUrl] serves the login page, [authBaseUrl] the token endpoint;
 * both end in a slash.
 */
public data class AuthConfig(
    public val clientId: String,
    public val credentialsKey: String,
    public val loginBaseUrl: String,
    public val authBaseUrl: String,
    public val scopes: Set<String> = emptySet(),
    public val clientUniqueKey: String? = null,
    public val clientSecret: String? = null,
) {
    /** The scopes as the login page and the token endpoint take them. */
    internal val scope: String get() = scopes.joinToString(" ")
}
