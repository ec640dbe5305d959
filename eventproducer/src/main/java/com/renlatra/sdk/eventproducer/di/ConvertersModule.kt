/*
 * Provides two parsers as component singletons: a Moshi instance, and the XML converter Retrofit
 * uses to read SQS replies. SendMessageBatchResponse is read through its own type adapter.
 */
package com.renlatra.sdk.eventproducer.di

import com.renlatra.sdk.eventproducer.network.model.SendMessageBatchResponse
import com.renlatra.sdk.eventproducer.network.model.SendMessageBatchResponseTypeAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tickaroo.tikxml.TikXml
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class ConvertersModule {
    /**
     * addLast places the Kotlin reflection factory after Moshi's built-in adapters, so basic types
     * keep their built-in handling.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    @Provides
    @Singleton
    fun provideXmlConverter(): TikXmlConverterFactory = TikXmlConverterFactory.create(
        TikXml.Builder()
            .addTypeAdapter(SendMessageBatchResponse::class.java, SendMessageBatchResponseTypeAdapter())
            .build(),
    )
}
