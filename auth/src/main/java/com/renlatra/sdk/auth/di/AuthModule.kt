/*
 * Supplies what the login and token paths share: the bus, the default retry policy and the clock.
 */
package com.renlatra.sdk.auth.di

import com.renlatra.sdk.auth.CredentialsProvider
import com.renlatra.sdk.auth.TokenRepository
import com.renlatra.sdk.auth.util.RetryPolicy
import com.renlatra.sdk.auth.util.TimeProvider
import com.renlatra.sdk.common.TidalMessage
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Singleton

@Module
internal class AuthModule {
    /**
     * With no replay, a message sent while nobody collects is lost; emit never suspends, because a
     * slow collector's seventeenth unread message drops its oldest.
     */
    @Provides
    @Singleton
    fun provideCredentialsBus(): MutableSharedFlow<TidalMessage> =
        MutableSharedFlow(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @Provides
    @Singleton
    fun provideCredentialsProvider(bus: MutableSharedFlow<TidalMessage>, tokenRepository: TokenRepository): CredentialsProvider =
        CredentialsProvider(bus, tokenRepository)

    /**
     * Allows up to four attempts, waiting 500, 1000 and 2000 ms between them.
     */
    @Provides
    @Singleton
    fun provideRetryPolicy(): RetryPolicy = RetryPolicy(numberOfRetries = 3, delayMillis = 500, delayFactor = 2)

    @Provides
    @Singleton
    fun provideTimeProvider(): TimeProvider = TimeProvider { System.currentTimeMillis() }
}
