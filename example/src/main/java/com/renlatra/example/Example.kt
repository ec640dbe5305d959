package com.renlatra.example

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.renlatra.sdk.auth.TidalAuth
import com.renlatra.sdk.auth.model.AuthConfig
import com.renlatra.sdk.eventproducer.EventProducer
import com.renlatra.sdk.eventproducer.model.ConsentCategory
import com.renlatra.sdk.eventproducer.model.EventsConfig
import com.renlatra.sdk.eventproducer.model.EventsConfigProvider
import com.renlatra.stubs.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlin.system.exitProcess

/** An app's part, with Robolectric as its Android host: sign in, then send two events. */
@RunWith(RobolectricTestRunner::class)
public class Example {
    @Test
    public fun run(): Unit = runBlocking {
        AndroidKeyStoreStandIn.install()
        val standIn = System.getProperty("standIn", "http://localhost:8765/")
        val app = RuntimeEnvironment.getApplication()
        val tidalAuth = TidalAuth(
            AuthConfig("example-client", "example-credentials", "${standIn}login/", standIn, setOf("r_usr")),
            app,
        )

        val loginUri = tidalAuth.auth.getLoginUri(REDIRECT_URI)
        println("login page: $loginUri")
        // the browser's part: its user signs in, and the page sends it back to the app
        val page = URL(loginUri.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302's Location, which carries the one-use code, can
        // be read.
        page.instanceFollowRedirects = false
        val redirect = page.getHeaderField("Location") ?: error("the login page answered ${page.responseCode}")
        println("redirected to: $redirect")
        // getOrThrow ends the run if exchanging the code fails.
        tidalAuth.auth.finalizeLogin(redirect).getOrThrow()
        println("credentials: ${tidalAuth.credentialsProvider.getCredentials().getOrThrow()}")

        // Installed before the producer exists, so its first exchange is kept.
        val answers = watchConsumerAnswers()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val producer = EventProducer(
            URI("${standIn}queue/"),
            tidalAuth.credentialsProvider,
            EventsConfigProvider(EventsConfig(appVersion = "1.0", maxDiskUsageBytes = 5_000_000)),
            app,
            scope,
        )
        producer.eventSender.sendEvent("play", ConsentCategory.PERFORMANCE, """{"track":1}""", mapOf("origin" to "example"))
        producer.eventSender.sendEvent("pause", ConsentCategory.NECESSARY, """{"track":1,"at":42}""")

        val delivered = withTimeoutOrNull(30_000) {
            // Both conditions are needed: the table is also empty before the first event is
            // stored, and a 200 alone may come before the second event is sent.
            while (answers.none { it.startsWith("<-- 200") } || storedEvents(app) > 0) delay(200)
        } != null
        // Cancelled before the verdict, so the producer's loops stop.
        scope.cancel()
        answers.forEach { println("consumer answered: $it") }
        check(delivered) { "not delivered within 30 s: ${storedEvents(app)} events still stored" }
        println("both events delivered")
    }

    /** The SDK logs each exchange with the consumer; this keeps the answers. */
    private fun watchConsumerAnswers(): MutableList<String> {
        // Synchronized because the logger calls publish on OkHttp's threads while the wait loop
        // reads the list.
        val answers = java.util.Collections.synchronizedList(mutableListOf<String>())
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(object : Handler() {
            override fun publish(record: LogRecord) {
                // OkHttp's logging marks response lines with <-- and request lines with -->.
                if (record.message.startsWith("<--")) answers += record.message
            }

            override fun flush() = Unit

            override fun close() = Unit
        })
        return answers
    }

    /** Events the producer still keeps, read from its database. */
    private fun storedEvents(context: Context): Long {
        // No file yet means nothing is stored; openDatabase without the create flag would fail on
        // a missing file.
        val file = context.getDatabasePath("events_database").takeIf { it.exists() } ?: return 0
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE or SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING)
            .use { DatabaseUtils.queryNumEntries(it, "events") }
    }

    private companion object {
        const val REDIRECT_URI = "example://login"
    }
}

public fun main() {
    // Runs the test class outside a build tool and prints each failure's trace; the exit code is 0
    // only on success.
    val result = JUnitCore.runClasses(Example::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
