/*
 * Wraps a suspending call in capped, growing waits for transient failures.
 */
package com.renlatra.sdk.auth.util

import kotlinx.coroutines.delay
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs a call again, up to [numberOfRetries] more times, when it fails on the network or with a
 * server error (5xx); waits [delayMillis] before the first retry, [delayFactor] times longer before
 * each next one. Other failures, 4xx answers among them, end at once.
 */
public class RetryPolicy(
    private val numberOfRetries: Int,
    private val delayMillis: Long,
    private val delayFactor: Int,
) {
    internal suspend fun <T> retry(block: suspend () -> T): T {
        var wait = delayMillis
        // Each pass tries once and waits after an IOException or a 5xx. The try after the loop
        // lets any failure through, so numberOfRetries 3 means four attempts. Other exception
        // types leave on the first try.
        repeat(numberOfRetries) {
            try {
                return block()
            } catch (e: IOException) {
            } catch (e: HttpException) {
                if (e.code() < 500) throw e
            }
            delay(wait)
            wait *= delayFactor
        }
        return block()
    }
}
