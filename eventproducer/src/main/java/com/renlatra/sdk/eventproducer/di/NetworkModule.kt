/*
 * Creates the Retrofit SqsService, which reaches the consumer URI through the authenticated client
 * and reads replies as XML.
 */
package com.renlatra.sdk.eventproducer.di

import com.renlatra.sdk.eventproducer.network.service.SqsService
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create
import java.net.URI
import javax.inject.Named
import javax.inject.Singleton

@Module
internal class NetworkModule {
    /**
     * Retrofit rejects a base URL whose path does not end in a slash. Relative endpoint paths then
     * resolve beneath that path.
     */
    @Provides
    @Singleton
    fun provideSqsService(
        tlConsumerUri: URI,
        @Named("sqs") okhttpClient: OkHttpClient,
        xmlConverter: TikXmlConverterFactory,
    ): SqsService = Retrofit.Builder()
        .baseUrl(tlConsumerUri.toString())
        .client(okhttpClient)
        .addConverterFactory(xmlConverter)
        .build()
        .create()
}
