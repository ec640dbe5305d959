/*
 * Wires the five modules into one graph per TidalAuth; the factory binds the context and config
 * that the modules read, and inject fills TidalAuth's two properties.
 */
package com.renlatra.sdk.auth.di

import android.content.Context
import com.renlatra.sdk.auth.TidalAuth
import com.renlatra.sdk.auth.model.AuthConfig
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AuthModule::class, StorageModule::class, LoginModule::class, NetworkModule::class, CredentialsModule::class])
internal interface AuthComponent {
    fun inject(tidalAuth: TidalAuth)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context, @BindsInstance config: AuthConfig): AuthComponent
    }
}
