/*
 * Runs the prepaid-utilities account view model against an in-process HTTP server that records
 * every request and answers with whatever status and body the current test has set. setUp starts
 * that server on a free port and installs an EmergeSDK whose Retrofit API points at it and
 * delivers callbacks through the main looper. tearDown clears that instance and stops the server,
 * so every test goes through both. query builds the view model and pumps the Robolectric main
 * looper until the first wrapper arrives; each test then checks what the server saw and what the
 * screen got.
 */
package ik.emerge.velsario.vend.modules.utilities

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.strings2.StringTable
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.data.Environment
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.MerchantServerApi
import com.sun.net.httpserver.HttpServer
import ik.emerge.velsario.vend.modules.utilities.data.models.PrepaidUtilitiesDataWrapper
import ik.emerge.velsario.vend.modules.utilities.ui.viewmodels.PrepaidUtilitiesAccountInformationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

/**
 * The electricity screen asks the merchant server (AppWS/querymeternumber, a local server
 * here) who owns the meter, and shows the owner or why the meter can't be bought for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeterQueryTest {

    private lateinit var server: HttpServer
    /**
     * Each entry is the request path, one space, then the decoded body, so tests check the
     * endpoint with startsWith and the JSON fields with contains.
     */
    private val requests = mutableListOf<String>()
    /**
     * The handler reads these at request time, so a test sets them before calling query; JUnit
     * builds a new instance per test, so each test starts at HTTP 200 with an empty body.
     */
    private var status = 200
    private var reply = ""

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, read back from server.address below; a backlog
        // of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // A context matches every path under its prefix, so a request to any AppWS endpoint is
        // recorded and answered the same way.
        server.createContext("/AppWS/") { exchange ->
            requests += exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString()
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length matches the bytes written; for an empty reply it is 0, which HttpServer
            // takes as a chunked body of unstated length.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val url = "http://localhost:${server.address.port}/"
        val configuration = object : EmergeConfigurationDataSource {
            override fun sessionDetails() = UserSessionDetails("session-1", 7)
            override val credentials = Credentials("app", "secret")
            override val environment = Environment(url, url, appId = "app", sha1Password = "secret",
                statementDomain = "localhost", statementUrl = url)
        }
        // As on a device, the server's answers are handed back on the main thread.
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build().create(MerchantServerApi::class.java)
        // The view model in query is given only the meter number, so this process-wide instance is
        // what points it at the local server.
        EmergeSDK.setInstance(EmergeSDK(configuration, api, RuntimeEnvironment.getApplication(), 0))
    }

    @After
    fun tearDown() {
        // Clearing the instance keeps one test's server address from reaching the next test, which
        // starts a new server on another port.
        EmergeSDK.setInstance(null)
        server.stop(0)
    }

    private fun query(meter: String): PrepaidUtilitiesDataWrapper {
        val shown = mutableListOf<PrepaidUtilitiesDataWrapper>()
        // observeForever needs no lifecycle owner; every emitted value is collected, and the
        // observer is never removed because each call builds a fresh view model.
        PrepaidUtilitiesAccountInformationViewModel(meter).accountInformationLiveData.observeForever { shown += it }
        // The HTTP call runs on another thread and its callback is posted to the main looper,
        // which Robolectric only runs on idle(), so the loop sleeps 20 ms and drains the looper
        // until a value arrives or 10 seconds pass.
        val end = System.currentTimeMillis() + 10_000
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() throws if nothing arrived in time or if more than one value was shown, so a
        // timeout or a double emission fails the test.
        return shown.single()
    }

    @Test
    fun aKnownMeterShowsItsOwner() {
        val ok = StringTable.get(8476)
        // The same table entry fills both responseDesc fields, and the nested massmartResponse
        // carries the owner details the view model hands on as data.
        reply = """{"responseDesc":"$ok","response":{"responseDesc":"$ok",
            "massmartResponse":{"meterNumber":"04040404040","customerFirstName":"Thandi","amount":5000}}}"""

        val shown = query("04040404040")

        assertEquals("Thandi", shown.data!!.customerFirstName)
        assertNull(shown.errorMessage)
        val sent = requests.single()
        assertTrue(sent, sent.startsWith("/AppWS/querymeternumber "))
        // The body is checked by substring, so the meter must be sent as a JSON string with its
        // leading zero kept.
        assertTrue(sent, sent.contains("\"meterNumber\":\"04040404040\""))
        // Only the request body is recorded, so the session id from sessionDetails must travel in
        // the body.
        assertTrue(sent, sent.contains("session-1"))
    }

    @Test
    fun aRefusedMeterShowsTheServersReason() {
        // Here the inner response carries its own code and description, and both are expected to
        // reach the wrapper as its error fields.
        reply = """{"responseDesc":"${StringTable.get(8476)}","response":{"responseCode":"14","responseDesc":"Unknown meter"}}"""

        val shown = query("1")

        assertEquals("Unknown meter", shown.errorMessage)
        assertEquals("14", shown.errorCode)
    }

    @Test
    fun aServerErrorEndsInItsStatusCode() {
        // Only the status changes and the body stays empty, so there is no JSON to read and the
        // failure can only be reported through the HTTP status.
        status = 503

        val shown = query("1")

        assertTrue(shown.errorMessage!!, shown.errorMessage!!.endsWith("503"))
    }
}
