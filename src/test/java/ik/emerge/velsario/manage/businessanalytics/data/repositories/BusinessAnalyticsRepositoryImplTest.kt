/*
 * Tests BusinessAnalyticsRepositoryImpl against a Retrofit API whose OkHttp interceptor answers
 * every call itself, so no request leaves the process. Each test installs an EmergeSDK with a
 * signed-in configuration, launches the analytics request once, and polls businessAnalyticsState
 * until it holds a message or a report, or ten seconds pass. A reply whose response code matches
 * the table's success code brings the report. Any other code shows the server's inner description,
 * and an HTTP failure shows a fixed message from the table. tearDown cancels the shared scope and
 * clears the SDK instance.
 */
package ik.emerge.velsario.manage.businessanalytics.data.repositories

import android.app.Application
import android.os.Looper
import app.reporting.ReportState
import app.strings2.StringTable
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.data.Environment
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Business analytics asks the server with the SDK's credentials and shows its report, or its failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusinessAnalyticsRepositoryImplTest {

    /**
     * The Default dispatcher runs the request off the test thread while the test idles the main
     * looper.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The SDK's configuration: the signed-in app's credentials and session. */
    private class SignedIn : EmergeConfigurationDataSource {
        override fun sessionDetails() = UserSessionDetails("key-1", 7)
        override val credentials = Credentials("app-1", "sha")
        // Reading the environment throws, so these tests pass only if the request uses just the
        // session and the credentials.
        override val environment: Environment get() = error("not read")
    }

    /** The server edge: every call answers with [code] and [body] and records the request body. */
    private fun api(code: Int, seen: MutableList<String>, body: String = "{}"): VelsarioAppApi {
        // The interceptor never calls proceed, so it answers every request itself. The message is
        // "down" for every code, 200 included.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val buffer = okio.Buffer()
            // The request body is written into a buffer and recorded as UTF-8 text; a request
            // without a body records an empty string.
            chain.request().body?.writeTo(buffer)
            seen.add(buffer.readUtf8())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("down")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The host is never resolved, because the interceptor answers before any connection is
        // made.
        return Retrofit.Builder().baseUrl("http://server.invalid/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(VelsarioAppApi::class.java)
    }

    @After
    fun tearDown() {
        scope.cancel()
        EmergeSDK.setInstance(null)
    }

    /** Asks once and waits until the state leaves processing (isEnabled is set while the request runs). */
    private fun load(api: VelsarioAppApi): ReportState {
        // The SDK is installed before the repository is built and the request is launched.
        EmergeSDK.setInstance(EmergeSDK(SignedIn(), null, RuntimeEnvironment.getApplication(), 0))
        val repository = BusinessAnalyticsRepositoryImpl(api, scope)

        repository.launchBusinessAnalyticsIntent(scope)
        val deadline = System.currentTimeMillis() + 10_000
        // A do-while, so the looper is idled and the thread sleeps at least once before the first
        // read; the !! fails the test if the state is ever null.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            val state = repository.businessAnalyticsState.value!!
        } while (state.messageText == null && state.analyticsReport == null && System.currentTimeMillis() < deadline)
        return repository.businessAnalyticsState.value!!
    }

    /** The server's success code (hidden string 43744) and marked description (43745) bring the report to the screen. */
    @Test
    fun aGoodAnswerShowsTheReport() {
        val ok = StringTable.decode(43744)
        val desc = "${StringTable.decode(43745)} today"
        // The description is the table's marked prefix followed by " today", and it is checked
        // later as the report's inner description.
        val state = load(api(200, mutableListOf(), """{"responseCode":"$ok","responseDesc":"ok","response":{"responseCode":"$ok","responseDesc":"$desc"}}"""))

        assertNull(state.messageText)
        assertFalse(state.isEnabled)
        // The report's inner responseDesc must come through unchanged.
        assertEquals(desc, state.analyticsReport!!.response.responseDesc)
    }

    /** A reply with another response code ends processing and shows the server's description. */
    @Test
    fun anotherResponseCodeShowsItsDescriptionAndNoReport() {
        // The shown message is the inner description "No report today", not the outer "no".
        val state = load(api(200, mutableListOf(), """{"responseCode":"99","responseDesc":"no","response":{"responseCode":"99","responseDesc":"No report today"}}"""))

        assertEquals("No report today", state.messageText)
        assertFalse(state.isEnabled)
        assertNull(state.analyticsReport)
    }

    @Test
    fun aFailedAnswerShowsTheFixedErrorAndNoReport() {
        val seen = mutableListOf<String>()
        // A 503 with an empty JSON body.
        val state = load(api(503, seen))

        // The message is the fixed table text, whatever the body says.
        assertEquals(StringTable.decode(50997), state.messageText)
        assertFalse(state.isEnabled)
        assertNull(state.analyticsReport)
        // Exactly one request was sent, and its body carries the app id and session key from
        // SignedIn.
        assertEquals(1, seen.size)
        assert(seen[0].contains("app-1") && seen[0].contains("key-1")) { seen[0] }
    }
}
