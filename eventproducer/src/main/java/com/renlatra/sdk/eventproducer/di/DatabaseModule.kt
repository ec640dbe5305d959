/*
 * Builds the Room database and the objects that use it, all as singletons of one component, so
 * they share a single database instance and its DAOs.
 */
package com.renlatra.sdk.eventproducer.di

import android.content.Context
import androidx.room.Room
import com.renlatra.sdk.eventproducer.database.EventsDatabase
import com.renlatra.sdk.eventproducer.events.EventsLocalDataSource
import com.renlatra.sdk.eventproducer.model.EventsConfigProvider
import com.renlatra.sdk.eventproducer.monitoring.MonitoringLocalDataSource
import com.renlatra.sdk.eventproducer.utils.DatabaseSizeChecker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class DatabaseModule {
    /**
     * No migrations are added to this builder, so raising the schema version needs one added here.
     * A different file name would open an empty database and leave already queued events in the
     * old file.
     */
    @Provides
    @Singleton
    fun provideEventsDatabase(context: Context): EventsDatabase =
        Room.databaseBuilder(context, EventsDatabase::class.java, "events_database").build()

    @Provides
    @Singleton
    fun provideEventLocalDataSource(db: EventsDatabase): EventsLocalDataSource = EventsLocalDataSource(db)

    @Provides
    @Singleton
    fun provideMonitoringDataSource(db: EventsDatabase): MonitoringLocalDataSource = MonitoringLocalDataSource(db)

    @Provides
    @Singleton
    fun provideDatabaseSizeChecker(db: EventsDatabase, configProvider: EventsConfigProvider): DatabaseSizeChecker =
        DatabaseSizeChecker(db, configProvider)
}
