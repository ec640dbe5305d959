/*
 * The Dagger graph for one EventProducer. The five values given to the factory become injectable
 * exactly as passed, the listed modules build everything else, and inject fills the producer's
 * @Inject fields.
 */
package com.renlatra.sdk.eventproducer.di

import android.content.Context
import com.renlatra.sdk.auth.CredentialsProvider
import com.renlatra.sdk.eventproducer.EventProducer
import com.renlatra.sdk.eventproducer.model.EventsConfigProvider
import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.CoroutineScope
import java.net.URI
import javax.inject.Singleton

/**
 * Singleton here means once per component instance. Each EventProducer makes its own component, so
 * two producers get two databases and two HTTP clients.
 */
@Singleton
@Component(modules = [DatabaseModule::class, NetworkModule::class, OkHttpModule::class, ConvertersModule::class, UtilsModule::class])
internal interface EventsComponent {
    fun inject(eventsSender: EventProducer)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance coroutineScope: CoroutineScope,
            @BindsInstance credentialsProvider: CredentialsProvider,
            @BindsInstance configProvider: EventsConfigProvider,
            @BindsInstance tlConsumerUri: URI,
        ): EventsComponent
    }
}
