package com.renlatra.sdk.eventproducer.scheduler

import com.renlatra.sdk.eventproducer.repository.EventsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Reports the monitoring counters now and every [MONITORING_INTERVAL_MILLIS] after. */
internal class MonitoringScheduler(private val repository: EventsRepository) {
    fun launchIn(scope: CoroutineScope): Job = scope.launch {
        while (isActive) {
            repository.sendMonitoringEvent()
            delay(MONITORING_INTERVAL_MILLIS)
        }
    }

    private companion object {
        const val MONITORING_INTERVAL_MILLIS = 60_000L
    }
}
