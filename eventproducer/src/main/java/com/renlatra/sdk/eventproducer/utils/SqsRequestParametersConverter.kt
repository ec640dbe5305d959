/*
 * Numbers the entries, and each entry's attributes, from 1, as the SQS query format counts them.
 */
package com.renlatra.sdk.eventproducer.utils

import com.renlatra.sdk.eventproducer.events.EventEntity

/** The form of an SQS SendMessageBatch request: per event its id, its payload as body, its name and headers as attributes. */
internal class SqsRequestParametersConverter(private val mapConverter: MapConverter) {
    fun getParameters(events: List<EventEntity>): Map<String, String> = buildMap {
        // An empty list gives only Action; sendEvents never passes one.
        put("Action", "SendMessageBatch")
        // The first event's id goes under SendMessageBatchRequestEntry.1.Id, and its name under
        // SendMessageBatchRequestEntry.1.MessageAttribute.1.Value.StringValue. Its headers, as one
        // JSON string, go under attribute 2.
        events.forEachIndexed { index, event ->
            val entry = "SendMessageBatchRequestEntry.${index + 1}"
            put("$entry.Id", event.id)
            put("$entry.MessageBody", event.payload)
            listOf("Name" to event.name, "Headers" to mapConverter.fromStringMap(event.headers))
                .forEachIndexed { attributeIndex, (name, value) ->
                    val attribute = "$entry.MessageAttribute.${attributeIndex + 1}"
                    put("$attribute.Name", name)
                    put("$attribute.Value.StringValue", value)
                    put("$attribute.Value.DataType", "String")
                }
        }
    }
}
