package com.renlatra.sdk.eventproducer.model

/** An event as the app sends it; [payload] is JSON. */
internal data class Event(
    val name: String,
    val consentCategory: ConsentCategory,
    val headers: Map<String, String>,
    val payload: String,
)
