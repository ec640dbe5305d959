package com.renlatra.sdk.eventproducer.scheduler

import com.renlatra.sdk.eventproducer.repository.EventsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Sends the stored events now and every [SEND_INTERVAL_MILLIS] after. */
internal class SendEventBatchScheduler(internal val repository: EventsRepository) {
    fun launchIn(scope: CoroutineScope): Job = scope.launch {
        while (isActive) {
            repository.sendEvents()
            delay(SEND_INTERVAL_MILLIS)
        }
    }

    private companion object {
        const val SEND_INTERVAL_MILLIS = 5_000L
    }
}
