/*
 * Retrofit posts the form to the base URL itself; as a suspend call it throws on a non-2xx answer,
 * which sendEvents catches and treats as nothing sent.
 */
package com.renlatra.sdk.eventproducer.network.service

import com.renlatra.sdk.eventproducer.network.model.SendMessageBatchResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The event consumer, an SQS queue at the consumer URI. */
internal interface SqsService {
    @FormUrlEncoded
    @POST(".")
    suspend fun sendEventsBatch(@FieldMap parameters: Map<String, String>): SendMessageBatchResponse
}
