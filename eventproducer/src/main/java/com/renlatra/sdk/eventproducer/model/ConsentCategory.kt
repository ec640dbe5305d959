package com.renlatra.sdk.eventproducer.model

/** The consent a user gives or withholds; each event belongs to one. */
public enum class ConsentCategory { NECESSARY, PERFORMANCE, TARGETING }
