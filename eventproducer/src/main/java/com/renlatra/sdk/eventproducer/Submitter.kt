/*
 * Turns each incoming event into either a stored row or a counter bump. It checks consent first,
 * then adds the default headers, then checks size, each time against the config current at that
 * call.
 */
package com.renlatra.sdk.eventproducer

import com.renlatra.sdk.eventproducer.model.Event
import com.renlatra.sdk.eventproducer.model.EventsConfigProvider
import com.renlatra.sdk.eventproducer.repository.EventsRepository
import com.renlatra.sdk.eventproducer.utils.EventSizeValidator
import com.renlatra.sdk.eventproducer.utils.HeadersUtils

/** Decides what becomes of an event: stored with its headers, or only counted. */
internal class Submitter(
    private val configProvider: EventsConfigProvider,
    private val eventSizeValidator: EventSizeValidator,
    private val repository: EventsRepository,
    private val headersUtils: HeadersUtils,
) {
    suspend fun dispatchEvent(event: Event) {
        if (event.consentCategory in configProvider.config.blockedConsentCategories) {
            repository.addConsentFilteredEvent(event.name)
            return
        }
        // The default headers sit on the right of the plus, so when a name clashes the default
        // value replaces the app's. The size check below then sees the event exactly as it would
        // be stored.
        val withHeaders = event.copy(headers = event.headers + headersUtils.getDefaultHeaders(event.consentCategory))
        if (eventSizeValidator.isValid(withHeaders)) {
            repository.storeEvent(withHeaders)
        } else {
            repository.addValidationFailedEvent(event.name)
        }
    }
}
