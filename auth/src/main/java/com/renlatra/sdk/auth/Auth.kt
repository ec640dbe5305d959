package com.renlatra.sdk.auth

import android.net.Uri

/** The login API an app calls. */
public interface Auth {
    /** The login page to open for a user, which sends the browser to [redirectUri] when done. */
    public fun getLoginUri(redirectUri: String): Uri

    /** Ends a login with the address the login page redirected to, and stores the user's tokens. */
    public suspend fun finalizeLogin(loginResponseUri: String): Result<Unit>

    /** Erases the stored tokens; after it no user token is given. */
    public suspend fun logout()
}
