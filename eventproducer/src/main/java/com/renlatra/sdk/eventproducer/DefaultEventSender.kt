/*
 * Sends events without waiting: each call launches a coroutine in the given scope that hands an
 * Event to the Submitter. Blocking consent categories replaces the provider's config with a copy
 * holding the new set.
 */
package com.renlatra.sdk.eventproducer

import com.renlatra.sdk.eventproducer.model.ConsentCategory
import com.renlatra.sdk.eventproducer.model.Event
import com.renlatra.sdk.eventproducer.model.EventsConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DefaultEventSender(
    private val coroutineScope: CoroutineScope,
    private val submitter: Submitter,
    private val configProvider: EventsConfigProvider,
) : EventSender {
    override fun sendEvent(eventName: String, consentCategory: ConsentCategory, payload: String, headers: Map<String, String>) {
        // Event takes headers before payload, the reverse of this method's order.
        coroutineScope.launch { submitter.dispatchEvent(Event(eventName, consentCategory, headers, payload)) }
    }

    override fun setBlockedConsentCategories(blockedConsentCategories: Set<ConsentCategory>) {
        configProvider.config = configProvider.config.copy(blockedConsentCategories = blockedConsentCategories)
    }
}
