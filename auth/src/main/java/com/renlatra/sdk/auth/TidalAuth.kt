/*
 * Builds a fresh Dagger component from the config and context on every construction, so each
 * instance owns its own bus, repositories and mutex, while instances sharing a credentialsKey read
 * the same stored tokens.
 */
package com.renlatra.sdk.auth

import android.content.Context
import com.renlatra.sdk.auth.di.DaggerAuthComponent
import com.renlatra.sdk.auth.model.AuthConfig
import javax.inject.Inject

/** The auth part's entry point: build one from the app's config, then use [auth] and [credentialsProvider]. */
public class TidalAuth(config: AuthConfig, context: Context) {
    @Inject
    public lateinit var auth: Auth
        internal set

    @Inject
    public lateinit var credentialsProvider: CredentialsProvider
        internal set

    init {
        DaggerAuthComponent.factory().create(context, config).inject(this)
    }
}
