/*
 * Appends authorize to the login base path and adds the OAuth query; with a base of .../login/ the
 * page is /login/authorize.
 */
package com.renlatra.sdk.auth.login

import android.net.Uri
import com.renlatra.sdk.auth.model.AuthConfig

/** Builds the login page's address: an OAuth authorization request with a PKCE challenge. */
internal class LoginUriBuilder(private val authConfig: AuthConfig) {
    /**
     * Scopes are joined with spaces, so r_usr and w_usr become scope=r_usr w_usr before encoding;
     * client_unique_key appears only when it is configured.
     */
    fun getLoginUri(redirectUri: String, codeChallenge: String): Uri =
        Uri.parse(authConfig.loginBaseUrl).buildUpon()
            .appendPath("authorize")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("client_id", authConfig.clientId)
            .apply { authConfig.clientUniqueKey?.let { appendQueryParameter("client_unique_key", it) } }
            .appendQueryParameter("scope", authConfig.scope)
            .appendQueryParameter("code_challenge", codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .build()
}
