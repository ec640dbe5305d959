/*
 * Keeps the failure counts in one table row under a fixed id, read and rewritten as a whole.
 */
package com.renlatra.sdk.eventproducer.monitoring

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The one row of counters; changes go through [updateMonitoringInfo] so none is lost between read and write. */
@Dao
internal abstract class MonitoringDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertMonitoringEntity(monitoringEntity: MonitoringEntity)

    @Query("SELECT * FROM monitoring LIMIT 1")
    protected abstract fun getMonitoringEntity(): MonitoringEntity?

    @Synchronized
    fun getMonitoringInfo(): MonitoringEntity =
        getMonitoringEntity() ?: MonitoringEntity(MONITORING_ID, emptyMap(), emptyMap(), emptyMap())

    /**
     * The lock is this DAO instance, and the database hands out only one, so updates never
     * interleave. A missing row reads as empty counts with the fixed id, so the first update
     * inserts the row and later ones replace it.
     */
    @Synchronized
    fun updateMonitoringInfo(change: (MonitoringEntity) -> MonitoringEntity) =
        insertMonitoringEntity(change(getMonitoringInfo()))

    private companion object {
        const val MONITORING_ID = "monitoring"
    }
}
