/*
 * Runs the producer under Robolectric against one MockWebServer that is both the token endpoint
 * and the SQS consumer, with its answers steered by three volatile flags. Most tests build the
 * producer, cancel every job then running in the shared scope, and drive the work by hand. send
 * stores events and waits for the scope's jobs, sendStored runs one sendEvents, and nextSqsRequest
 * skips token calls. Only the first test leaves the jobs running and waits on the five-second
 * loop. tearDown cancels the scope before the server stops.
 */
package com.renlatra.sdk.eventproducer

import android.net.Uri
import com.renlatra.sdk.auth.TidalAuth
import com.renlatra.sdk.auth.model.AuthConfig
import com.renlatra.sdk.eventproducer.model.ConsentCategory
import com.renlatra.sdk.eventproducer.model.EventsConfig
import com.renlatra.sdk.eventproducer.model.EventsConfigProvider
import com.renlatra.stubs.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EventProducerTest {
    private val server = MockWebServer()
    /**
     * SupervisorJob, so a failing child job does not cancel the scope or its other jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The monitoring test later replaces config on this same provider, and the producer's size
     * check reads the new limit.
     */
    private val configProvider = EventsConfigProvider(EventsConfig("1.2.3", maxDiskUsageBytes = 10_000_000))

    /**
     * Volatile because MockWebServer's dispatcher reads these flags on its own threads while the
     * test thread sets them; validBearer is the only Authorization header the consumer accepts.
     */
    @Volatile private var validBearer = "Bearer t1"
    @Volatile private var refuseRefresh = false
    /**
     * Fails one authorized consumer request with 500, then clears itself.
     */
    @Volatile private var failNext = false

    /**
     * clone() reads a copy, so the recorded body can be read again. Each '+' is turned into a
     * space first because Uri.decode only decodes percent escapes.
     */
    private fun RecordedRequest.form(): Map<String, String> = body.clone().readUtf8().split('&').associate {
        val (k, v) = it.split('=', limit = 2)
        Uri.decode(k) to Uri.decode(v.replace('+', ' '))
    }

    /** The token endpoint and the SQS consumer: entries with the body "refuse" are refused. */
    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val form = request.form()
                // A refresh gets t2, or 400 while refuseRefresh is set; any other grant gets t1,
                // and the refresh token is always r.
                if (request.path == "/oauth2/token") {
                    val refresh = form["grant_type"] == "refresh_token"
                    if (refresh && refuseRefresh) return MockResponse().setResponseCode(400)
                    val token = if (refresh) "t2" else "t1"
                    return MockResponse().setBody(
                        """{"access_token":"$token","expires_in":3600,"refresh_token":"r","token_type":"Bearer","scope":"","user_id":null}""",
                    )
                }
                // Consumer requests get 401 unless the bearer matches validBearer, so changing the
                // flag makes the producer's current token stale.
                if (request.getHeader("Authorization") != validBearer) return MockResponse().setResponseCode(401)
                // Checked after the bearer, so a 401 does not use up the one failure.
                if (failNext) return MockResponse().setResponseCode(500).also { failNext = false }
                // Every entry is accepted except a body of exactly refuse, which gets an error
                // entry under the same Id.
                val entries = entries(form).joinToString("") { (id, body) ->
                    if (body == "refuse") "<BatchResultErrorEntry><Id>$id</Id><Code>Refused</Code></BatchResultErrorEntry>"
                    else "<SendMessageBatchResultEntry><Id>$id</Id><MessageId>m-$id</MessageId></SendMessageBatchResultEntry>"
                }
                return MockResponse().setBody(
                    """<?xml version="1.0"?><SendMessageBatchResponse xmlns="http://queue.amazonaws.com/doc/2012-11-05/">""" +
                        "<SendMessageBatchResult>$entries</SendMessageBatchResult></SendMessageBatchResponse>",
                )
            }
        }
        server.start()
    }

    @After
    fun tearDown() {
        // Stops the scheduler loops the first test left running before the server goes away.
        scope.cancel()
        server.shutdown()
    }

    /**
     * Reads entries 1, 2 and so on until an Id is missing, as (Id, MessageBody) pairs in request
     * order.
     */
    private fun entries(form: Map<String, String>) = generateSequence(1) { it + 1 }
        .takeWhile { "SendMessageBatchRequestEntry.$it.Id" in form }
        .map { form.getValue("SendMessageBatchRequestEntry.$it.Id") to form.getValue("SendMessageBatchRequestEntry.$it.MessageBody") }
        .toList()

    private fun producer(schedulersRunning: Boolean = false): EventProducer {
        val app = RuntimeEnvironment.getApplication()
        val authUrl = server.url("/").toString()
        val tidalAuth = TidalAuth(AuthConfig("client", "creds", authUrl, authUrl, clientSecret = "secret"), app)
        return EventProducer(server.url("/queue/").toUri(), tidalAuth.credentialsProvider, configProvider, app, scope).also {
            // Unless schedulersRunning is set, every child job of the scope is cancelled and
            // awaited right after construction, so nothing is sent until the test calls
            // sendStored.
            if (!schedulersRunning) runBlocking { scope.coroutineContext.job.children.forEach { job -> job.cancelAndJoin() } }
        }
    }

    /** Sends the events and waits until the submitter is through with them. */
    private fun EventProducer.send(vararg payloads: String, name: String = "play", category: ConsentCategory = ConsentCategory.NECESSARY) {
        payloads.forEach { eventSender.sendEvent(name, category, it) }
        // joinAll would never end while a scheduler loop runs, so this is used only on producers
        // whose loops were cancelled.
        runBlocking { scope.coroutineContext.job.children.toList().joinAll() }
    }

    /**
     * Runs one sendEvents on the test thread, without waiting for the five-second loop.
     */
    private fun EventProducer.sendStored() = runBlocking { scheduler.repository.sendEvents() }

    private fun nextSqsRequest(): RecordedRequest? {
        while (true) {
            // Token requests share the queue and are consumed here; returns null after eight
            // seconds without any request.
            val request = server.takeRequest(8, TimeUnit.SECONDS) ?: return null
            if (request.path == "/queue/") return request
        }
    }

    @Test
    fun startedProducerSendsStoredEventsWithHeadersAndBearerToken() {
        // The loops keep running: nextSqsRequest's eight-second wait outlasts the five-second send
        // interval, so the event arrives even if it was stored just after a pass.
        val producer = producer(schedulersRunning = true)
        producer.eventSender.sendEvent("play", ConsentCategory.PERFORMANCE, """{"track":1}""", mapOf("trace" to "x"))
        val request = nextSqsRequest()!!
        // The first token grant gives t1.
        assertEquals("Bearer t1", request.getHeader("Authorization"))
        val form = request.form()
        assertEquals("SendMessageBatch", form["Action"])
        assertEquals(listOf("""{"track":1}"""), entries(form).map { it.second })
        // Attribute 1 is the event name, and attribute 2 the headers as one JSON object.
        assertEquals("Name", form["SendMessageBatchRequestEntry.1.MessageAttribute.1.Name"])
        assertEquals("play", form["SendMessageBatchRequestEntry.1.MessageAttribute.1.Value.StringValue"])
        val headers = JSONObject(form.getValue("SendMessageBatchRequestEntry.1.MessageAttribute.2.Value.StringValue"))
        assertEquals("1.2.3", headers["app-version"])
        assertEquals("PERFORMANCE", headers["consent-category"])
        assertEquals("client", headers["client-id"])
        // The event's own header sits in the same JSON beside the default ones.
        assertEquals("x", headers["trace"])
    }

    @Test
    fun eventsNotStoredAreCountedAndReportedOnce() {
        val producer = producer()
        // Three events that are not stored: one in a blocked category, one whose payload of over
        // 21 000 bytes passes the 20 480 cap, and one sent once the disk limit is a single byte,
        // which any database already exceeds.
        producer.eventSender.setBlockedConsentCategories(setOf(ConsentCategory.TARGETING))
        producer.send("{}", name = "blocked", category = ConsentCategory.TARGETING)
        producer.send("\"${"a".repeat(21_000)}\"", name = "big")
        configProvider.config = configProvider.config.copy(maxDiskUsageBytes = 1)
        producer.send("{}", name = "full")

        // The report is stored despite the full database, since sendMonitoringEvent skips the size
        // check, and it is the single entry sent.
        runBlocking { producer.scheduler.repository.sendMonitoringEvent() }
        producer.sendStored()
        val form = nextSqsRequest()!!.form()
        val (_, body) = entries(form).single()
        assertEquals("tep-monitoring", form["SendMessageBatchRequestEntry.1.MessageAttribute.1.Value.StringValue"])
        val counters = JSONObject(body)
        // Each counter maps an event name to its count.
        assertEquals(1, counters.getJSONObject("consentFilteredEvents")["blocked"])
        assertEquals(1, counters.getJSONObject("validationFailedEvents")["big"])
        assertEquals(1, counters.getJSONObject("storingFailedEvents")["full"])

        // the counters start again from zero: no second report
        runBlocking { producer.scheduler.repository.sendMonitoringEvent() }
        producer.sendStored()
        // Nothing reaches the consumer within a second, since the emptied counters stored no
        // second report.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS)?.takeIf { it.path == "/queue/" })
    }

    @Test
    fun batchesHoldAtMostTenEvents() {
        val producer = producer()
        // Twelve events: a full batch of 10, all accepted, so the loop goes on and sends the 2
        // left.
        producer.send(*Array(12) { "{\"n\":$it}" })
        producer.sendStored()
        assertEquals(10, entries(nextSqsRequest()!!.form()).size)
        assertEquals(2, entries(nextSqsRequest()!!.form()).size)
    }

    @Test
    fun failedEventsStayForTheNextRun() {
        val producer = producer()
        // Three events, the second refused by the consumer whenever it is sent.
        producer.send("{}", "refuse", "[]")
        failNext = true
        // The first request gets 500, so nothing is deleted and the same three are sent again on
        // the next run.
        producer.sendStored()
        assertEquals(3, entries(nextSqsRequest()!!.form()).size)

        producer.sendStored()
        // This run deletes the two accepted events and stops, since the batch was not full.
        assertEquals(3, entries(nextSqsRequest()!!.form()).size)
        producer.sendStored()
        // Only the refused event is left.
        assertEquals(listOf("refuse"), entries(nextSqsRequest()!!.form()).map { it.second })
    }

    @Test
    fun a401IsRetriedWithARenewedTokenAndGivenUpWithoutOne() {
        val producer = producer()
        producer.send("{}")
        // t1 is now stale, so the consumer answers 401.
        validBearer = "Bearer t2"
        producer.sendStored()
        assertEquals("Bearer t1", nextSqsRequest()!!.getHeader("Authorization"))
        // The test expects the same batch again, sent with t2 after a refresh.
        assertEquals("Bearer t2", nextSqsRequest()!!.getHeader("Authorization"))

        producer.send("[]")
        validBearer = "Bearer t3"
        // No token is valid now, and refreshing fails.
        refuseRefresh = true
        producer.sendStored()
        assertEquals("Bearer t2", nextSqsRequest()!!.getHeader("Authorization"))
        // One try with t2, and no second request once the refresh is refused.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS)?.takeIf { it.path == "/queue/" })
        validBearer = "Bearer t2"
        producer.sendStored()
        // With t2 valid again, the unsent event is still stored and goes through; the first one
        // was deleted after its 200.
        assertTrue(entries(nextSqsRequest()!!.form()).single().second == "[]")
    }
}
