/*
 * The single monitoring row: three maps from event name to count, each stored as one TEXT column.
 */
package com.renlatra.sdk.eventproducer.monitoring

import androidx.room.Entity
import androidx.room.PrimaryKey

/** How many events, by name, were not stored: blocked by consent, too large, or the database full. */
@Entity(tableName = "monitoring")
internal data class MonitoringEntity(
    @PrimaryKey val id: String,
    val consentFilteredEvents: Map<String, Int>,
    val validationFailedEvents: Map<String, Int>,
    val storingFailedEvents: Map<String, Int>,
) {
    /**
     * True only when none of the three maps holds a name.
     */
    fun isEmpty(): Boolean = consentFilteredEvents.isEmpty() && validationFailedEvents.isEmpty() && storingFailedEvents.isEmpty()
}
