/*
 * Declares the Room database that holds queued events and the single monitoring row, both in one
 * SQLite file at schema version 1, with map fields stored as text through MapConverter.
 */
package com.renlatra.sdk.eventproducer.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renlatra.sdk.eventproducer.events.EventEntity
import com.renlatra.sdk.eventproducer.events.EventsDao
import com.renlatra.sdk.eventproducer.monitoring.MonitoringDao
import com.renlatra.sdk.eventproducer.monitoring.MonitoringEntity
import com.renlatra.sdk.eventproducer.utils.MapConverter

@Database(entities = [EventEntity::class, MonitoringEntity::class], version = 1, exportSchema = false)
@TypeConverters(MapConverter::class)
internal abstract class EventsDatabase : RoomDatabase() {
    abstract fun eventsDao(): EventsDao

    abstract fun monitoringDao(): MonitoringDao
}
