/*
 * Lets the clock be swapped; stored expiries are computed against it.
 */
package com.renlatra.sdk.auth.util

/** The current time in epoch milliseconds. */
public fun interface TimeProvider {
    public fun now(): Long
}
