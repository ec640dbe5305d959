package com.renlatra.sdk.eventproducer.events

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stored event waiting to be sent; [id] names it in the SQS batch. */
@Entity(tableName = "events")
internal data class EventEntity(
    @PrimaryKey val id: String,
    val name: String,
    val headers: Map<String, String>,
    val payload: String,
)
