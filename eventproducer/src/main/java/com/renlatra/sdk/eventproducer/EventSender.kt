package com.renlatra.sdk.eventproducer

import com.renlatra.sdk.eventproducer.model.ConsentCategory

/** What the app sends events with. */
public interface EventSender {
    /** Queues an event for sending; [payload] is JSON, [headers] go with it beside the default ones. */
    public fun sendEvent(
        eventName: String,
        consentCategory: ConsentCategory,
        payload: String,
        headers: Map<String, String> = emptyMap(),
    )

    /** Events of these categories are no longer stored, only counted, as when a user withdraws consent. */
    public fun setBlockedConsentCategories(blockedConsentCategories: Set<ConsentCategory>)
}
