/*
 * Shared by both schedulers: each interval starts when work ends, so a slow run delays the next,
 * and an exception from work ends the loop.
 */
package com.renlatra.sdk.eventproducer.scheduler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Does [work] now and again [intervalMillis] after each time, while this scope lives. */
internal fun CoroutineScope.launchRepeating(intervalMillis: Long, work: suspend () -> Unit): Job = launch {
    while (isActive) {
        work()
        delay(intervalMillis)
    }
}
