/*
 * Assembles the OkHttp client for SQS calls. One interceptor puts the bearer token on every
 * request, another logs the request, and the authenticator retries when a token is rejected. The
 * named qualifiers tie each provider to its consumer and must match on both sides.
 */
package com.renlatra.sdk.eventproducer.di

import com.renlatra.sdk.auth.CredentialsProvider
import com.renlatra.sdk.eventproducer.auth.DefaultAuthenticator
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import javax.inject.Named
import javax.inject.Singleton

@Module
internal class OkHttpModule {
    @Provides
    @Singleton
    @Named("logging")
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    /** Sends the current token as a bearer token. */
    @Provides
    @Singleton
    @Named("headers")
    fun provideHeadersInterceptor(credentialsProvider: CredentialsProvider): Interceptor = Interceptor { chain ->
        val token = runBlocking { credentialsProvider.getCredentials().getOrNull()?.token }
        // runBlocking above holds the calling thread until credentials arrive. With no token, the
        // request goes out without Authorization, and the 401 that follows reaches the
        // authenticator.
        chain.proceed(
            chain.request().newBuilder().apply { token?.let { header("Authorization", "Bearer $it") } }.build(),
        )
    }

    /**
     * Interceptors run in the order added, so the headers interceptor sets Authorization before
     * the request is logged. BASIC logging shows request and response lines but not headers.
     */
    @Provides
    @Singleton
    @Named("sqs")
    fun provideBaseOkHttpClient(
        @Named("logging") loggingInterceptor: HttpLoggingInterceptor,
        @Named("headers") headersInterceptor: Interceptor,
        defaultAuthenticator: DefaultAuthenticator,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headersInterceptor)
        .addInterceptor(loggingInterceptor)
        .authenticator(defaultAuthenticator)
        .build()
}
