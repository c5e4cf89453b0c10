/*
 * Builds the history view model over the real repository and use cases, with the network replaced
 * by an OkHttp interceptor that records each request body and answers one fixed JSON page. A
 * collector on the main dispatcher copies every history state into a list, and the tests idle the
 * main looper and poll that list until the state they want shows up. The checks cover the records
 * and the paging limit, the session, app and user fields in the request, an expired-session code,
 * and a stored user id that leads to no request.
 */
package ik.emerge.velsario.transactionhistory.modules.history.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import app.strings2.StringTable
import app.transaction3.TransactionHistoryState
import app.transaction3.TransactionOutcome
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.DefaultEmergeSettings
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.data.Environment
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import ik.emerge.velsario.transactionhistory.data.models.SystemState
import ik.emerge.velsario.transactionhistory.data.repository.TransactionHistoryRepositoryImpl
import ik.emerge.velsario.transactionhistory.modules.history.usecases.GetTransactionHistoryUseCase
import ik.emerge.velsario.transactionhistory.modules.history.usecases.HasHistoryUseCase
import ik.emerge.velsario.transactionhistory.modules.history.usecases.HistoryUseCaseBundle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The history screen's view model pages the merchant's transactions from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionHistoryViewModelTest {

    /**
     * Repository work runs on the default pool, off the test thread, which is why results are
     * awaited by polling.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Collection runs on the main dispatcher, which under Robolectric only moves forward when the
     * main looper is idled.
     */
    private val ui = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Request bodies in arrival order; the list's size counts the calls that reached the server
     * edge.
     */
    private val requests = mutableListOf<String>()

    /** The SDK's configuration: the signed-in app's credentials and session. */
    private class SignedIn : EmergeConfigurationDataSource {
        // The session key and id the requests carry; the first test checks that the key is in the
        // body.
        override fun sessionDetails() = UserSessionDetails("key-1", 7)
        override val credentials = Credentials("app-1", "sha")
        // Reading the environment fails with this message, so a passing test shows that the path
        // never reads it.
        override val environment: Environment get() = error("not read")
    }

    private val record = """{"rspCodDescr":"Approved","rspCode":"00","tranAmount":1250,"tranDate":"2026-01-02",""" +
        """"tranDesc":"Sale","tranId":11,"tranState":"OK","tranType":"SALE","reference":"R1"}"""

    /**
     * lastPage is always true here, so a single answer is the end of the list.
     */
    private fun page(code: String, records: String) = """{"response":{"lastPage":true,"responseCode":"$code",""" +
        """"nextDate":"","responseDesc":"","trxRecords":[$records]},"responseCode":"$code","responseDesc":"","type":""}"""

    /** The server edge: every call answers [body] and the request body is kept. */
    private fun api(body: String): VelsarioAppApi {
        // The interceptor never calls proceed, so no request leaves the client and every call gets
        // the same 200 answer.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val buffer = okio.Buffer()
            // The body is written into a buffer and decoded as UTF-8 so the assertions can search
            // its JSON text.
            chain.request().body?.writeTo(buffer)
            requests.add(buffer.readUtf8())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // Gson turns the fixed JSON into the API's response types.
        return Retrofit.Builder().baseUrl("http://server.invalid/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(VelsarioAppApi::class.java)
    }

    /** The screen's view model, joined as the app component joins it. */
    private fun viewModel(body: String, userId: String = "42"): TransactionHistoryViewModel {
        val app = RuntimeEnvironment.getApplication()
        // The SDK singleton is replaced for each view model and cleared in tearDown.
        EmergeSDK.setInstance(EmergeSDK(SignedIn(), null, app, 0))
        // The signed-in user's id, stored where the settings read it.
        app.getSharedPreferences(StringTable.get(1016), Context.MODE_PRIVATE).edit()
            .putString(StringTable.get(1040), userId).commit()
        // The settings read the user id from the preferences written just above; commit writes it
        // synchronously, so the value is there first.
        val settings = DefaultEmergeSettings(app)
        val repository = TransactionHistoryRepositoryImpl(app, scope, api(body), settings)
        // Any call into sign-in fails the test and names the method.
        val signIn = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as AuthRepository
        return TransactionHistoryViewModel(
            HistoryUseCaseBundle(GetTransactionHistoryUseCase(repository), HasHistoryUseCase(repository)),
            UserDetailsStateProvider(signIn, LocalFeatureFlagRepository(app))
        )
    }

    /**
     * Returns the last matching state; if none appears within ten seconds, last throws and the
     * test fails.
     */
    private fun awaitState(states: List<TransactionHistoryState>, done: (TransactionHistoryState) -> Boolean): TransactionHistoryState {
        val deadline = System.currentTimeMillis() + 10_000
        while (states.none(done) && System.currentTimeMillis() < deadline) {
            // Each pass idles the main looper so the collector on the main dispatcher can add new
            // states.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return states.last(done)
    }

    private fun shown(model: TransactionHistoryViewModel): MutableList<TransactionHistoryState> {
        val states = mutableListOf<TransactionHistoryState>()
        // With Main.immediate and the test on the main thread, the launch starts collecting at
        // once, before the fetch, so early states are not missed.
        ui.launch { model.history.collect { states.add(it) } }
        model.fetchTransactionHistory()
        return states
    }

    @After
    fun tearDown() {
        // Cancelling both scopes stops the collector and any repository work still running.
        ui.cancel()
        scope.cancel()
        EmergeSDK.setInstance(null)
    }

    @Test
    fun aLaterPageShowsTheRecordsAndEndsPaging() {
        val model = viewModel(page("00", record))
        val states = shown(model)

        model.requestTransactionHistory("2026-01-03", 2, TransactionOutcome.Empty)
        val last = awaitState(states) { it.recordList.isNotEmpty() }

        assertEquals(listOf(11), last.recordList.map { it.tranId })
        assertEquals(1250, last.recordList[0].tranAmount)
        // With lastPage true, the state becomes LIMIT_REACHED, which ends paging.
        assertEquals(SystemState.LIMIT_REACHED, last.state)
        assertEquals(1, requests.size)
        // The body carries the session key and app id from the SDK config, and the stored user id
        // 42 as a JSON number.
        assertTrue(requests[0], requests[0].contains("key-1") && requests[0].contains("app-1") && requests[0].contains("\"userId\":42"))

        // The server sent no next date: asking for another page sends nothing more.
        model.requestTransactionHistory("2026-01-03", 3, TransactionOutcome.Empty)
        // There is no state to wait for, so the looper is idled 20 times over about 200 ms to give
        // any stray request time to arrive.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, requests.size)
    }

    @Test
    fun theRecentTransactionsAreShown() {
        val model = viewModel(page("00", record))
        val states = shown(model)

        model.requestTransactionHistory("2026-01-03", 0, TransactionOutcome.Loading)
        val last = awaitState(states) { it.recordList.isNotEmpty() }

        assertEquals(listOf(11), last.recordList.map { it.tranId })
    }

    @Test
    fun anExpiredSessionClearsTheList() {
        // The server's response code is the expired-session code, even though the page still holds
        // a record.
        val model = viewModel(page(SystemState.SESSION_EXPIRED.code, record))
        val states = shown(model)

        model.requestTransactionHistory("2026-01-03", 0, TransactionOutcome.Loading)
        val last = awaitState(states) { it.state == SystemState.SESSION_EXPIRED }

        // The page's record is dropped: an expired session leaves the list empty.
        assertTrue(last.recordList.isEmpty())
        assertEquals(1, requests.size)
        // The first page is asked for from the date the screen gives.
        assertTrue(requests[0], requests[0].contains("\"startDate\":\"2026-01-03\""))
    }

    @Test
    fun anUnusableUserIdSendsNoRequest() {
        val model = viewModel(page("00", record), userId = "")
        val states = shown(model)

        model.requestTransactionHistory("2026-01-03", 0, TransactionOutcome.Loading)
        // With the stored user id unusable, the view model reports an expired session on its own.
        awaitState(states) { it.state == SystemState.SESSION_EXPIRED }

        // Zero recorded bodies shows that the interceptor was never reached.
        assertEquals(0, requests.size)
    }
}
