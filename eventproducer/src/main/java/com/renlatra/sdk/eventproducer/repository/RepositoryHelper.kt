/*
 * Builds what EventsRepository stores: a row with a fresh random id for each event, and a
 * monitoring event whose JSON payload holds the three counter maps. The monitoring event is tagged
 * NECESSARY in both its category and its headers.
 */
package com.renlatra.sdk.eventproducer.repository

import com.renlatra.sdk.auth.CredentialsProvider
import com.renlatra.sdk.eventproducer.events.EventEntity
import com.renlatra.sdk.eventproducer.model.ConsentCategory
import com.renlatra.sdk.eventproducer.model.Event
import com.renlatra.sdk.eventproducer.monitoring.MonitoringEntity
import com.renlatra.sdk.eventproducer.utils.DatabaseSizeChecker
import com.renlatra.sdk.eventproducer.utils.HeadersUtils
import com.squareup.moshi.Moshi
import java.util.UUID

internal class RepositoryHelper(
    private val credentialsProvider: CredentialsProvider,
    private val databaseSizeChecker: DatabaseSizeChecker,
    private val moshi: Moshi,
    private val headersUtils: HeadersUtils,
) {
    fun isDatabaseFull(): Boolean = databaseSizeChecker.isDatabaseFull()

    /**
     * A new UUID on every call, so storing one Event twice gives two rows, and both are sent; the
     * id later becomes the SQS entry Id.
     */
    fun toEntity(event: Event): EventEntity = EventEntity(UUID.randomUUID().toString(), event.name, event.headers, event.payload)

    /** An event that reports the counters, with the default headers. */
    suspend fun getMonitoringEvent(monitoringInfo: MonitoringEntity): Event = Event(
        MONITORING_EVENT_NAME,
        ConsentCategory.NECESSARY,
        headersUtils.getDefaultHeaders(ConsentCategory.NECESSARY),
        moshi.adapter(Map::class.java).toJson(
            mapOf(
                "consentFilteredEvents" to monitoringInfo.consentFilteredEvents,
                "validationFailedEvents" to monitoringInfo.validationFailedEvents,
                "storingFailedEvents" to monitoringInfo.storingFailedEvents,
            ),
        ),
    )

    private companion object {
        // Sent as the Name attribute of the report's SQS entry, where the consumer can tell it
        // from app events.
        const val MONITORING_EVENT_NAME = "tep-monitoring"
    }
}
