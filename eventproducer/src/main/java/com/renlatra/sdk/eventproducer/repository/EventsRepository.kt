/*
 * Keeps each incoming event in the local store, or counts it by name when it cannot be kept, and
 * drains the store to the SQS consumer. The schedulers call sendEvents every five seconds and
 * sendMonitoringEvent every minute. The monitoring report is written into the event store like an
 * app event, so it leaves only with a later sendEvents. All database and network work runs on
 * Dispatchers.IO.
 */
package com.renlatra.sdk.eventproducer.repository

import com.renlatra.sdk.eventproducer.events.EventsLocalDataSource
import com.renlatra.sdk.eventproducer.model.Event
import com.renlatra.sdk.eventproducer.monitoring.MonitoringLocalDataSource
import com.renlatra.sdk.eventproducer.network.service.SqsService
import com.renlatra.sdk.eventproducer.utils.SqsRequestParametersConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Stores events, counts those it may not store, and sends the stored ones to the consumer. */
internal class EventsRepository(
    private val eventsLocalDataSource: EventsLocalDataSource,
    private val monitoringLocalDataSource: MonitoringLocalDataSource,
    private val repositoryHelper: RepositoryHelper,
    private val sqsParametersConverter: SqsRequestParametersConverter,
    private val sqsService: SqsService,
) {
    suspend fun storeEvent(event: Event) = withContext(Dispatchers.IO) {
        // Checked before every insert: once the store is full, new events are only counted. The
        // monitoring report skips this check.
        if (repositoryHelper.isDatabaseFull()) {
            monitoringLocalDataSource.addStoringFailedEvent(event.name)
        } else {
            // toEntity gives the row a fresh random id, which goes out as its SQS entry Id and
            // comes back in successfulIds to delete it.
            eventsLocalDataSource.insertEvent(repositoryHelper.toEntity(event))
        }
    }

    /**
     * These two only count the event's name for the next monitoring report; the event itself is
     * not stored.
     */
    suspend fun addConsentFilteredEvent(eventName: String) =
        withContext(Dispatchers.IO) { monitoringLocalDataSource.addConsentFilteredEvent(eventName) }

    suspend fun addValidationFailedEvent(eventName: String) =
        withContext(Dispatchers.IO) { monitoringLocalDataSource.addValidationFailedEvent(eventName) }

    /** Sends batches until none is left or one fails; what the consumer took is deleted, the rest stays. */
    suspend fun sendEvents(): Unit = withContext(Dispatchers.IO) {
        // Goes on only while a batch was full and wholly accepted. With 12 events it sends 10, all
        // accepted, then 2, and stops. If one of the first 10 is refused, 9 are deleted and the
        // other 3 wait for the next run.
        do {
            val events = eventsLocalDataSource.getEvents(BATCH_SIZE)
            if (events.isEmpty()) break
            // Any failed request counts as nothing sent, so the whole batch stays stored.
            val sentIds = runCatching {
                sqsService.sendEventsBatch(sqsParametersConverter.getParameters(events)).successfulIds
            }.getOrDefault(emptyList())
            eventsLocalDataSource.deleteEvents(sentIds)
        } while (events.size == BATCH_SIZE && sentIds.size == BATCH_SIZE)
    }

    /** Stores a monitoring event when any counter is above zero, and takes what it reports off the counters. */
    suspend fun sendMonitoringEvent(): Unit = withContext(Dispatchers.IO) {
        // Counters are taken off only after the report is stored; if insertEvent throws, the same
        // counts come again next time.
        val monitoringInfo = monitoringLocalDataSource.getMonitoringInfo()
        if (monitoringInfo.isEmpty()) return@withContext
        eventsLocalDataSource.insertEvent(repositoryHelper.toEntity(repositoryHelper.getMonitoringEvent(monitoringInfo)))
        monitoringLocalDataSource.subtract(monitoringInfo)
    }

    private companion object {
        /**
         * The most entries SQS takes in one SendMessageBatch; sendEvents also uses it to tell a
         * full batch from the last one.
         */
        const val BATCH_SIZE = 10
    }
}
