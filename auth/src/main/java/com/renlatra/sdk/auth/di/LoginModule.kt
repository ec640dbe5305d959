/*
 * Builds the login path: a PKCE helper, the login page builder, a Retrofit LoginService and the
 * LoginRepository that uses them, with the store, default retry policy and bus it shares with the
 * token path.
 */
package com.renlatra.sdk.auth.di

import com.renlatra.sdk.auth.Auth
import com.renlatra.sdk.auth.login.CodeChallengeBuilder
import com.renlatra.sdk.auth.login.LoginRepository
import com.renlatra.sdk.auth.login.LoginUriBuilder
import com.renlatra.sdk.auth.model.AuthConfig
import com.renlatra.sdk.auth.network.LoginService
import com.renlatra.sdk.auth.storage.TokensStore
import com.renlatra.sdk.auth.util.RetryPolicy
import com.renlatra.sdk.auth.util.TimeProvider
import com.renlatra.sdk.common.TidalMessage
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Singleton

@Module
internal class LoginModule {
    /**
     * Reusable lets Dagger share or recreate it; the builder keeps no state between calls beyond
     * its random source.
     */
    @Provides
    @Reusable
    fun provideCodeChallengeBuilder(): CodeChallengeBuilder = CodeChallengeBuilder()

    @Provides
    @Singleton
    fun provideLoginUriBuilder(authConfig: AuthConfig): LoginUriBuilder = LoginUriBuilder(authConfig)

    /**
     * Posts to oauth2/token under the auth base URL.
     */
    @Provides
    @Singleton
    fun provideLoginService(retrofit: Retrofit): LoginService = retrofit.create()

    @Provides
    @Singleton
    fun provideLoginRepository(
        authConfig: AuthConfig,
        timeProvider: TimeProvider,
        codeChallengeBuilder: CodeChallengeBuilder,
        loginUriBuilder: LoginUriBuilder,
        loginService: LoginService,
        tokensStore: TokensStore,
        retryPolicy: RetryPolicy,
        bus: MutableSharedFlow<TidalMessage>,
    ): LoginRepository = LoginRepository(
        authConfig, timeProvider, codeChallengeBuilder, loginUriBuilder, loginService, tokensStore, retryPolicy, bus,
    )

    /**
     * Auth resolves to the same LoginRepository singleton, so TidalAuth.auth writes the store and
     * bus that TokenRepository reads.
     */
    @Provides
    @Singleton
    fun provideLoginAssistant(loginRepository: LoginRepository): Auth = loginRepository
}
