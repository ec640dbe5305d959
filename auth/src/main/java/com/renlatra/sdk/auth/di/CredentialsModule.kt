/*
 * Builds TokenRepository with a Retrofit TokenService and two retry policies, which the upgrade
 * name keeps apart.
 */
package com.renlatra.sdk.auth.di

import com.renlatra.sdk.auth.TokenRepository
import com.renlatra.sdk.auth.model.AuthConfig
import com.renlatra.sdk.auth.storage.TokensStore
import com.renlatra.sdk.auth.token.TokenService
import com.renlatra.sdk.auth.util.RetryPolicy
import com.renlatra.sdk.auth.util.TimeProvider
import com.renlatra.sdk.common.TidalMessage
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Named
import javax.inject.Singleton

@Module
internal class CredentialsModule {
    /**
     * Retrofit generates the implementation from the interface's annotations, against the shared
     * base URL.
     */
    @Provides
    @Singleton
    fun provideTokenService(retrofit: Retrofit): TokenService = retrofit.create()

    /** Upgrading happens once, when the app changed its client; it is given more time than a refresh. */
    @Provides
    @Singleton
    @Named("upgrade")
    fun provideUpgradeRetryPolicy(): RetryPolicy = RetryPolicy(numberOfRetries = 5, delayMillis = 1000, delayFactor = 2)

    /**
     * The unnamed policy serves refresh and client-secret requests; the upgrade one allows six
     * attempts, waiting 1000, 2000, 4000, 8000 and 16000 ms, 31 seconds in all.
     */
    @Provides
    @Singleton
    fun provideTokenRepository(
        authConfig: AuthConfig,
        timeProvider: TimeProvider,
        tokensStore: TokensStore,
        tokenService: TokenService,
        defaultBackoffPolicy: RetryPolicy,
        @Named("upgrade") upgradeBackoffPolicy: RetryPolicy,
        bus: MutableSharedFlow<TidalMessage>,
    ): TokenRepository = TokenRepository(
        authConfig, timeProvider, tokensStore, tokenService, defaultBackoffPolicy, upgradeBackoffPolicy, bus,
    )
}
