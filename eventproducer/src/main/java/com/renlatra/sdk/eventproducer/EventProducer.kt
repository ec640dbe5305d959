/*
 * Wires the event pipeline together when constructed. The five arguments go into a new Dagger
 * component, which fills the sender and the two scheduler fields, and both schedulers are then
 * started in the caller's scope. The arguments themselves are not kept, and each EventProducer
 * builds its own component, so it also gets its own singletons.
 */
package com.renlatra.sdk.eventproducer

import android.content.Context
import com.renlatra.sdk.auth.CredentialsProvider
import com.renlatra.sdk.eventproducer.di.DaggerEventsComponent
import com.renlatra.sdk.eventproducer.model.EventsConfigProvider
import com.renlatra.sdk.eventproducer.scheduler.MonitoringScheduler
import com.renlatra.sdk.eventproducer.scheduler.SendEventBatchScheduler
import kotlinx.coroutines.CoroutineScope
import java.net.URI
import javax.inject.Inject

/**
 * The event producer's entry point: stores what the app sends through [eventSender] and sends it, in
 * [coroutineScope], to the consumer at [tlConsumerUri] (ending in a slash) with the credentials from
 * [credentialsProvider].
 */
public class EventProducer(
    tlConsumerUri: URI,
    credentialsProvider: CredentialsProvider,
    config: EventsConfigProvider,
    context: Context,
    coroutineScope: CoroutineScope,
) {
    @Inject
    public lateinit var eventSender: EventSender
        internal set

    @Inject
    internal lateinit var scheduler: SendEventBatchScheduler

    @Inject
    internal lateinit var monitoringScheduler: MonitoringScheduler

    /**
     * Injection has to come first: launching before it would read uninitialized lateinit fields
     * and throw. Cancelling the passed scope stops both schedulers.
     */
    init {
        DaggerEventsComponent.factory()
            .create(context, coroutineScope, credentialsProvider, config, tlConsumerUri)
            .inject(this)
        scheduler.launchIn(coroutineScope)
        monitoringScheduler.launchIn(coroutineScope)
    }
}
