/*
 * Starts, in the given scope, a loop that drains the stored events at once and then every five
 * seconds; the test calls the repository directly to send without waiting for the loop.
 */
package com.renlatra.sdk.eventproducer.scheduler

import com.renlatra.sdk.eventproducer.repository.EventsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Sends the stored events now and every [SEND_INTERVAL_MILLIS] after. */
internal class SendEventBatchScheduler(internal val repository: EventsRepository) {
    fun launchIn(scope: CoroutineScope): Job = scope.launchRepeating(SEND_INTERVAL_MILLIS) { repository.sendEvents() }

    private companion object {
        const val SEND_INTERVAL_MILLIS = 5_000L
    }
}
