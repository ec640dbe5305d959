/*
 * Tells EventsRepository whether the store has reached the configured disk limit, reading the
 * limit again on each call so a changed config applies at once.
 */
package com.renlatra.sdk.eventproducer.utils

import com.renlatra.sdk.eventproducer.database.EventsDatabase
import com.renlatra.sdk.eventproducer.model.EventsConfigProvider

internal class DatabaseSizeChecker(
    private val database: EventsDatabase,
    private val configProvider: EventsConfigProvider,
) {
    /** The database's pages, those still in the write-ahead log among them, against the configured limit. */
    fun isDatabaseFull(): Boolean {
        val db = database.openHelper.writableDatabase
        val pages = db.query("PRAGMA page_count").use { it.moveToFirst(); it.getLong(0) }
        // For example, 250 pages of 4096 bytes make 1 024 000 bytes, which is full against a 1 000
        // 000 limit.
        return pages * db.pageSize >= configProvider.config.maxDiskUsageBytes
    }
}
