/*
 * Drives the wallet refresh through GetWalletUseCase, WalletRepository and its remote and local
 * data sources, with an in-memory VendApi and an in-memory wallet table in place of the network
 * and the database. Both data sources run on Dispatchers.Unconfined, so under runBlocking the
 * refresh has finished by the time the use case returns, and each test reads the emissions from a
 * replaying SharedFlow. The purchase test instead runs the wallet purchase handler against a real
 * local HTTP server. Before that, it sets up the global context and the stored user id read
 * through PersistentHelper, and it pumps the main looper until the callback fires.
 */
package ik.emerge.velsario.vend.modules.wallet

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.strings2.StringTable
import app.connector.ContextPair
import app.payment.ItemDao
import app.payment.TransactionDetails
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.data.Environment
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.belrirex.sdk.vend.data.AppAcceptAgreementRequest
import com.belrirex.sdk.vend.io.VendApi
import com.belrirex.sdk.vend.wallet.MassMartWalletDataSource
import com.belrirex.sdk.vend.wallet.data.AppGetWalletResponse
import com.belrirex.sdk.vend.wallet.data.Wallet
import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.PersistentHelper
import com.belrirex.sdk.io.MerchantServerApi
import com.belrirex.sdk.transaction.data.soap.BasketItem
import com.belrirex.sdk.vend.wallet.data.BDoWalletPurchaseResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.velsario.iksdk.core.log.ConsoleLogger
import ik.emerge.velsario.startup.SdkConfiguration
import ik.emerge.velsario.wallet.data.DoWalletPurchaseBusinessLogic_Factory
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.vend.modules.wallet.data.repositories.LocalWalletDataSource
import ik.emerge.velsario.vend.modules.wallet.data.repositories.WalletRepository
import ik.emerge.velsario.vend.modules.wallet.usecases.GetWalletUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import wallet.purchase.WalletPurchaseCallback
import java.net.InetSocketAddress

/**
 * The wallet screen's refresh asks the server for the wallet, shows its balance and keeps
 * it in the local wallet table; a failed request leaves a wallet that was already shown in place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletRepositoryTest {

    /** The wallet table, in memory. */
    private class MemoryWalletDao : ItemDao {
        /**
         * The StateFlow is both the table and the stream observeAll returns, so inserts and
         * deletes reach any observer at once.
         */
        val rows = MutableStateFlow<List<TransactionDetails>>(emptyList())
        override suspend fun deleteAll() { rows.value = emptyList() }
        /**
         * Lookup is by merchantId, the field where the tests find the wallet id stored; if several
         * rows match, the first one wins.
         */
        override suspend fun findByName(p0: String): TransactionDetails? = rows.value.firstOrNull { it.merchantId == p0 }
        override suspend fun getAll(): List<TransactionDetails> = rows.value
        /**
         * insert appends without replacing, so storing the same wallet twice would leave two rows
         * and make the single() checks fail.
         */
        override suspend fun insert(p0: TransactionDetails) { rows.value = rows.value + p0 }
        override fun observeAll(): Flow<List<TransactionDetails>> = rows
    }

    /** The merchant server's getWallet call: answers with the given JSON body, or HTTP 500. */
    private class WalletServer(private val body: String?) : VendApi {
        /**
         * Counts every getMyWallet call, so a test can check that the repository asked the server
         * exactly once.
         */
        var calls = 0
        /**
         * The request is ignored: a null body gives HTTP 500 with an empty error body; otherwise
         * the JSON is parsed with Gson into a successful response.
         */
        override suspend fun getMyWallet(appGetWalletRequest: AppAcceptAgreementRequest): Response<AppGetWalletResponse> {
            calls++
            return if (body == null) Response.error(500, "".toResponseBody())
            else Response.success(Gson().fromJson(body, AppGetWalletResponse::class.java))
        }
        /**
         * The purchase and product calls throw, so a refresh that reached either of them would
         * fail the test.
         */
        override suspend fun doWalletPurchase(bDoWalletPurchaseRequest: com.belrirex.sdk.vend.wallet.data.BDoWalletPurchaseRequest) = throw UnsupportedOperationException()
        override suspend fun getPrepaidProducts(request: com.belrirex.sdk.vend.prepaid.data.old.AppGetMassmartAirtimeDenominationsRequest) = throw UnsupportedOperationException()
    }

    /**
     * The refresh tests never contact these URLs, since their VendApi answers in memory; the
     * purchase test sends its requests through its own Retrofit API instead.
     */
    private val configuration = object : EmergeConfigurationDataSource {
        override fun sessionDetails() = UserSessionDetails("session", 1)
        override val credentials = Credentials("app", "secret")
        override val environment = Environment("http://localhost/", "http://localhost/", appId = "app",
            sha1Password = "secret", statementDomain = "localhost", statementUrl = "http://localhost/")
    }

    /**
     * Unconfined runs each step on the calling thread until a real suspension, and the fakes here
     * never suspend, so the whole refresh completes inside the use-case call.
     */
    private fun repository(server: WalletServer, dao: MemoryWalletDao) = WalletRepository(
        MassMartWalletDataSource(configuration, server, EmergeDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined)),
        LocalWalletDataSource(dao, ContextPair(Dispatchers.Unconfined, Dispatchers.Unconfined))
    )

    @Test
    fun refreshShowsTheServerBalanceAndStoresIt() = runBlocking {
        // The walletId and balance are what the assertions later find in the stored row's
        // merchantId and fee, so this test checks the mapping between the server shape and the
        // table shape.
        val server = WalletServer("""{"response":{"wallet":{"ownerId":"m1","walletId":"w1","balance":2500.0,"pending":0.0}}}""")
        val dao = MemoryWalletDao()
        // A replay of 10 keeps every emission of one refresh, so replayCache afterwards lists them
        // in order with the loading state first; past 10, the oldest would be dropped.
        val stream = MutableSharedFlow<Resource<Wallet>>(replay = 10)

        // refresh = true sends the use case to the server, which server.calls confirms happened
        // once.
        GetWalletUseCase(repository(server, dao))(stream, refresh = true)

        val shown = stream.replayCache
        assertEquals(Resource.Status.LOADING, shown.first().status)
        assertEquals(Resource.Status.SUCCESS, shown.last().status)
        assertEquals(2500.0, shown.last().data!!.balanceInCents, 0.0)
        assertEquals(1, server.calls)
        assertEquals("w1", dao.rows.value.single().merchantId)
        assertEquals(2500.0, dao.rows.value.single().fee, 0.0)
    }

    @Test
    fun aFailedRefreshKeepsTheStoredWalletOnScreen() = runBlocking {
        val dao = MemoryWalletDao()
        // A previously stored wallet: balance 1200.0 in fee and id w1 in merchantId, the same
        // fields the first test finds filled.
        dao.rows.value = listOf(TransactionDetails(merchantId = "w1", currency = "m1", fee = 1200.0))
        val stream = MutableSharedFlow<Resource<Wallet>>(replay = 10)

        // WalletServer(null) answers every call with HTTP 500.
        GetWalletUseCase(repository(WalletServer(null), dao))(stream, refresh = true)

        val shown = stream.replayCache
        assertEquals(Resource.Status.SUCCESS, shown.last().status)
        assertEquals(1200.0, shown.last().data!!.balanceInCents, 0.0)
        // Exactly one non-loading emission means the failure is not reported as an error on top of
        // the stored wallet's success.
        assertEquals(1, shown.count { it.status != Resource.Status.LOADING })
    }

    @Test
    fun aFailedFirstRefreshReportsTheError() = runBlocking {
        val stream = MutableSharedFlow<Resource<Wallet>>(replay = 10)

        // With an empty table there is no stored wallet to fall back on, so the 500 surfaces as
        // the last emission.
        GetWalletUseCase(repository(WalletServer(null), MemoryWalletDao()))(stream, refresh = true)

        assertEquals(Resource.Status.ERROR, stream.replayCache.last().status)
    }

    /**
     * A basket paid from the wallet: the pay screen's purchase handler, as the
     * component builds it, sends the basket to AppWS/doWalletPurchase (a local server here) and
     * reports the approved purchase. The request reads the location from PersistentHelper, whose
     * preferences open from the context the start-up hands on.
     */
    @Test
    fun aWalletPurchaseSendsTheBasketAndReportsSuccess() {
        val app = RuntimeEnvironment.getApplication()
        // Start-up's SdkConfiguration step for the app's context (the start stops before it here, at
        // the environment asset's hidden name).
        SdkConfiguration::class.java.getDeclaredMethod("configureGlobalContext", Context::class.java)
            .apply { isAccessible = true }.invoke(SdkConfiguration().apply { logger = ConsoleLogger() }, app)
        // The request turns the SDK's stored user id into a number; nothing here stores one, and its
        // hidden default's stand-in is no number, so a signed-in user's id is put in place.
        PersistentHelper.getPreferences(app).edit().putString(StringTable.get(13327), "7").commit()
        // Collects the sku of every basket item, in the order the server received them.
        val basket = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // Only this path is served; a request to any other path gets HttpServer's default 404.
        server.createContext("/AppWS/doWalletPurchase") { exchange ->
            val request = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
            // Reads request.transactionBasket[].sku from the posted JSON; a missing field throws
            // inside the handler, so the purchase never gets an approving reply.
            request["request"].asJsonObject["transactionBasket"].asJsonArray.forEach { basket += it.asJsonObject["sku"].asString }
            // The top-level code and description come from the string table, and the nested
            // response carries tranId 55, which the test later reads back from the approved
            // purchase.
            val reply = """{"responseCode":"${StringTable.lookup(27651)}","responseDesc":"${StringTable.lookup(27654)}",
                "response":{"tranId":55,"responseCode":"00"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        // No @After covers this test, so the finally block clears the SDK instance and stops the
        // server even when an assertion fails.
        try {
            val url = "http://localhost:${server.address.port}/"
            val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build().create(MerchantServerApi::class.java)
            // The server receives the requests through this API, whose base URL carries the chosen
            // port; configuration's URLs name no port.
            EmergeSDK.setInstance(EmergeSDK(configuration, api, app, 0))
            // The callback runs on the main looper, and Robolectric drains that looper on this
            // test thread, so the loop below reads the value with no synchronisation.
            var approved: BDoWalletPurchaseResponse? = null
            val handler = DoWalletPurchaseBusinessLogic_Factory.newInstance()
            // onError throws, so an error reported while the looper is drained fails the test
            // there instead of waiting out the timeout.
            handler.openDialog(app, {}, object : WalletPurchaseCallback {
                override fun onSuccess(purchaseResponse: BDoWalletPurchaseResponse?) { approved = purchaseResponse }
                override fun onError(errorMessage: String?) = throw AssertionError(errorMessage)
            })

            // As the pay screen's arrow does.
            handler.sendTransaction(Transaction(Transaction.Type.TYPE_AIRTIME, 500L, 500L, "ZAR",
                arrayListOf(BasketItem().apply { sku = "MTN-5"; amount = 500L; itemDescription = "Airtime"; nrItems = 1 })))
            handler.showTitledMessage("Airtime", "device")
            // Up to 10 seconds, draining the main looper every 20 ms so that the posted Retrofit
            // callback can run.
            val end = System.currentTimeMillis() + 10_000
            while (approved == null && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }

            // Comparing whole lists also checks that exactly one basket item was sent.
            assertEquals(listOf("MTN-5"), basket)
            assertEquals(55, approved!!.response.tranId)
        } finally {
            EmergeSDK.setInstance(null)
            server.stop(0)
        }
    }
}
