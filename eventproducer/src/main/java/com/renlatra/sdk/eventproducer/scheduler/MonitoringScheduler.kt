/*
 * Starts, in the given scope, a loop that stores a monitoring report at once and then every
 * minute; cancelling the returned Job stops it.
 */
package com.renlatra.sdk.eventproducer.scheduler

import com.renlatra.sdk.eventproducer.repository.EventsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Reports the monitoring counters now and every [MONITORING_INTERVAL_MILLIS] after. */
internal class MonitoringScheduler(private val repository: EventsRepository) {
    fun launchIn(scope: CoroutineScope): Job =
        scope.launchRepeating(MONITORING_INTERVAL_MILLIS) { repository.sendMonitoringEvent() }

    private companion object {
        const val MONITORING_INTERVAL_MILLIS = 60_000L
    }
}
