/*
 * Turns each counter change into a read-modify-write of the monitoring row under the DAO's lock,
 * so concurrent increments and a subtraction never overwrite one another.
 */
package com.renlatra.sdk.eventproducer.monitoring

import com.renlatra.sdk.eventproducer.database.EventsDatabase

internal class MonitoringLocalDataSource(database: EventsDatabase) {
    private val dao = database.monitoringDao()

    fun getMonitoringInfo(): MonitoringEntity = dao.getMonitoringInfo()

    fun addConsentFilteredEvent(eventName: String) =
        dao.updateMonitoringInfo { it.copy(consentFilteredEvents = it.consentFilteredEvents.increment(eventName)) }

    fun addValidationFailedEvent(eventName: String) =
        dao.updateMonitoringInfo { it.copy(validationFailedEvents = it.validationFailedEvents.increment(eventName)) }

    fun addStoringFailedEvent(eventName: String) =
        dao.updateMonitoringInfo { it.copy(storingFailedEvents = it.storingFailedEvents.increment(eventName)) }

    /** Takes away what [sent] reported, so counts made since it was read stay. */
    fun subtract(sent: MonitoringEntity) = dao.updateMonitoringInfo {
        it.copy(
            consentFilteredEvents = it.consentFilteredEvents.minus(sent.consentFilteredEvents),
            validationFailedEvents = it.validationFailedEvents.minus(sent.validationFailedEvents),
            storingFailedEvents = it.storingFailedEvents.minus(sent.storingFailedEvents),
        )
    }

    /**
     * Adds one for the name, starting from zero: {} becomes {x=1}, and {x=1} becomes {x=2}.
     */
    private fun Map<String, Int>.increment(eventName: String) = this + (eventName to (this[eventName] ?: 0) + 1)

    /**
     * This minus subtracts counts rather than keys and drops names that reach zero or less. For
     * example, {a=5, b=2} minus {a=3, b=2} gives {a=2}, and names found only in sent are ignored.
     */
    private fun Map<String, Int>.minus(sent: Map<String, Int>) =
        mapValues { (name, count) -> count - (sent[name] ?: 0) }.filterValues { it > 0 }
}
