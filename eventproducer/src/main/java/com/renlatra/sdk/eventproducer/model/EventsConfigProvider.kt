/*
 * Holds the config that every reader consults afresh on each use.
 */
package com.renlatra.sdk.eventproducer.model

/** [maxDiskUsageBytes]: above it the events database takes no more events. */
public data class EventsConfig(
    public val appVersion: String,
    public val maxDiskUsageBytes: Int,
    public val blockedConsentCategories: Set<ConsentCategory> = emptySet(),
)

/** Gives the current config; the blocked categories change while the app runs. */
public class EventsConfigProvider(config: EventsConfig) {
    /**
     * Volatile and replaced as a whole immutable value, so another thread sees either the old
     * config or the new one, never a mix.
     */
    @Volatile
    public var config: EventsConfig = config
        internal set
}
