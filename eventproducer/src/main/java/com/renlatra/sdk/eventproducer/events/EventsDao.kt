/*
 * Room queries for queued events: insert one, read up to a limit, and delete a list by id.
 */
package com.renlatra.sdk.eventproducer.events

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
internal interface EventsDao {
    @Insert
    fun insertEvent(event: EventEntity)

    @Query("SELECT * FROM events LIMIT :limit")
    fun getEvents(limit: Int): List<EventEntity>

    @Query("DELETE FROM events WHERE id IN (:ids)")
    fun deleteEvents(ids: List<String>)
}
