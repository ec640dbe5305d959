/*
 * Measures the whole event, name and headers included, as the UTF-8 bytes of its Moshi JSON.
 */
package com.renlatra.sdk.eventproducer.utils

import com.renlatra.sdk.eventproducer.model.Event
import com.squareup.moshi.Moshi

/** An event fits when Moshi writes it in at most [MAX_EVENT_SIZE_BYTES]; ten then fit in one SQS batch. */
internal class EventSizeValidator(moshi: Moshi) {
    private val adapter = moshi.adapter(Event::class.java)

    /**
     * Bytes, not characters: multi-byte text reaches 20 480 sooner than ASCII does.
     */
    fun isValid(event: Event): Boolean = adapter.toJson(event).toByteArray().size <= MAX_EVENT_SIZE_BYTES

    private companion object {
        const val MAX_EVENT_SIZE_BYTES = 20_480
    }
}
