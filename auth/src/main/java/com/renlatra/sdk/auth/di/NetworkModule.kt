/*
 * Builds the one Retrofit that every token request goes through, rooted at authBaseUrl and
 * decoding JSON answers with kotlinx.serialization.
 */
package com.renlatra.sdk.auth.di

import com.renlatra.sdk.auth.model.AuthConfig
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import javax.inject.Singleton

@Module
internal class NetworkModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(config: AuthConfig): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Retrofit rejects a base URL that doesn't end in a slash and resolves oauth2/token against
     * it; keys the model doesn't declare are skipped rather than failing the decode.
     */
    @Provides
    @Singleton
    fun provideRetrofit(config: AuthConfig, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(config.authBaseUrl)
        .client(okHttpClient)
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build()
}
