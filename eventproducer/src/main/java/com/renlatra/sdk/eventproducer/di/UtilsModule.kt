/*
 * Makes a new HeadersUtils for every injection, reading the app version from the config current at
 * that moment.
 */
package com.renlatra.sdk.eventproducer.di

import com.renlatra.sdk.auth.CredentialsProvider
import com.renlatra.sdk.eventproducer.model.EventsConfigProvider
import com.renlatra.sdk.eventproducer.utils.HeadersUtils
import dagger.Module
import dagger.Provides

@Module
internal class UtilsModule {
    @Provides
    fun provideHeadersUtils(configProvider: EventsConfigProvider, credentialsProvider: CredentialsProvider): HeadersUtils =
        HeadersUtils(configProvider.config.appVersion, credentialsProvider)
}
