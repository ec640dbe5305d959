/*
 * Passes straight through to EventsDao. Every call blocks on SQLite, which Room refuses on the
 * main thread.
 */
package com.renlatra.sdk.eventproducer.events

import com.renlatra.sdk.eventproducer.database.EventsDatabase

internal class EventsLocalDataSource(database: EventsDatabase) {
    private val dao = database.eventsDao()

    fun insertEvent(event: EventEntity) = dao.insertEvent(event)

    fun getEvents(limit: Int): List<EventEntity> = dao.getEvents(limit)

    fun deleteEvents(ids: List<String>) = dao.deleteEvents(ids)
}
