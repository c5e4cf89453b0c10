package ik.emerge.velsario.receipts

import android.app.Application
import android.content.Context
import android.os.Looper
import app.analytics.AlertsService
import app.errors.ErrorMessageMapper
import app.strings2.StringTable
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.data.Environment
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.MerchantServerApi
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.AuthenticationHandler
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource
import com.velsario.iksdk.core.log.ConsoleLogger
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import com.velsario.iksdk.core.storage.SecureStorage
import com.velsario.iksdk.mirivo.device.printer.legacy.MirivoPrinterManager
import ik.emerge.velsario.R
import ik.emerge.velsario.common.data.exception.NetworkException
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsBluPad5000UseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPrintingSupportedUseCase
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.receipts.io.ReceiptRetrievalException
import ik.emerge.velsario.receipts.ui.ReceiptState
import ik.emerge.velsario.receipts.usecases.GetAndPrintShakerReceiptUseCase
import ik.emerge.velsario.receipts.usecases.GetAndPrintPrintSunmiReceiptUseCase
import ik.emerge.velsario.receipts.usecases.IsPrinterSupportedUseCase
import ik.emerge.velsario.receipts.usecases.ObserveReceiptUseCase
import ik.emerge.velsario.receipts.usecases.PrintReceiptUseCase
import ik.emerge.velsario.receipts.usecases.PrintReceiptUseCase2
import ik.emerge.velsario.receipts.usecases.ReceiptUseCases
import ik.emerge.velsario.receipts.usecases.SendReceiptUseCase
import ik.emerge.velsario.receipts.usecases.SendReceiptUseCase2
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import ik.emerge.velsario.transaction.mirivo.microservices.data.MirivoTransactionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import java.lang.reflect.Proxy
import kotlin.concurrent.thread

/**
 * Printing a receipt asks the SDK's SOAP client (requestReceipt) for the receipt text and
 * prints it. The SOAP address is a hidden string here, so the request never reaches a server: what
 * is checked is how the print flow reports a receipt it could not get.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptPrintTest {

    /**
     * The Robolectric application, used for preferences, strings and every repository built here.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Every call on the proxy throws UnsupportedOperationException with the method name, including
     * toString, equals and hashCode, so a dependency that is reached fails loudly. reified lets
     * T::class.java be read at run time.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    @Before
    fun setUp() {
        // One address serves both environment URLs, statementUrl and the Retrofit base URL;
        // Retrofit requires a base URL ending in a slash.
        val url = "http://localhost:1/"
        val configuration = object : EmergeConfigurationDataSource {
            // "session-1" and 7 are the same values that signIn() writes to preferences.
            override fun sessionDetails() = UserSessionDetails("session-1", 7)
            override val credentials = Credentials("app", "secret")
            override val environment = Environment(url, url, appId = "app", sha1Password = "secret",
                statementDomain = "localhost", statementUrl = url)
        }
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .build().create(MerchantServerApi::class.java)
        // Replaces any earlier instance; tearDown clears it again with null.
        EmergeSDK.setInstance(EmergeSDK(configuration, api, app, 0))
        // Built only when getInstance fails, so an instance left by an earlier test, even from
        // another class, is kept as is.
        if (runCatching { VelsaRioSDK.getInstance() }.isFailure) {
            val sdk = VelsaRioSDK(
                unused<SecureStorage>(), unused<ConfigurationDataSource>(), unused<ProfileDataSource>(),
                unused<PaymentDatasource>(), unused<MerchantStatusDatasource>(), unused<AuthenticationHandler>(),
                ConsoleLogger(), null,
            )
            VelsaRioSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, sdk)
        }
    }

    @After
    fun tearDown() {
        // Only EmergeSDK is cleared; the VelsaRioSDK instance stays set for later tests.
        EmergeSDK.setInstance(null)
    }

    /** The signed-in user, where the SDK's session reader looks for it (keys are stand-in tokens). */
    private fun signIn() {
        // commit() writes synchronously, so the values are stored before print() starts.
        app.getSharedPreferences(StringTable.get(13333), Context.MODE_PRIVATE).edit()
            .putString(StringTable.get(13327), "7").putString(StringTable.get(13334), "session-1").commit()
    }

    /** The print flow as ReceiptUseCaseModule joins it; the SDK's answers come back on the main thread. */
    private fun print(): List<Resource<String>> {
        // One mapper serves both the repository and the use case, so both map errors to the same
        // texts.
        val mapper = ErrorMessageMapper(app)
        val repository = ReceiptRepositoryImpl(app, unused<AlertsService>(), mapper)
        val useCase = GetAndPrintPrintSunmiReceiptUseCase(repository, mapper, LocalFeatureFlagRepository(app))
        // onWorker returns null when the worker does not finish in time; the !! then fails the
        // test with a NullPointerException.
        return onWorker { useCase.printReceipt(42, "SALE", false, 1).toList() }!!
    }

    /**
     * The test runs on the main looper's thread, so runBlocking here would keep main-thread
     * callbacks from running. The work goes to a worker thread while this thread idles the looper
     * every 20 ms.
     */
    private fun <T> onWorker(work: suspend () -> T): T? {
        var shown: T? = null
        // withTimeoutOrNull gives null after 15 s; the outer 20 s limit leaves time for that null
        // to be stored before the loop stops.
        val worker = thread { shown = runBlocking { withTimeoutOrNull(15_000) { work() } } }
        val end = System.currentTimeMillis() + 20_000
        while (worker.isAlive && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If the loop stopped on the 20 s limit while the worker was still alive, this is still
        // null.
        return shown
    }

    @Test
    fun aReceiptTheServerDoesNotGiveEndsInTheRetrievalMessage() {
        signIn()

        val shown = print()

        // Exactly two items are expected: LOADING first, then one whose error is a
        // ReceiptRetrievalException with the receipt_retrieval_error text as its reason.
        assertEquals(Resource.Status.LOADING, shown.first().status)
        val error = shown.last().error
        assertTrue(error.toString(), error is ReceiptRetrievalException)
        assertEquals(app.getString(R.string.receipt_retrieval_error), (error as ReceiptRetrievalException).reason)
        assertEquals(2, shown.size)
    }

    /** The Mirivo reader's text print (the screen's getReceiptData) asks the same server and ends the same way. */
    @Test
    fun aMirivoPrintTheServerDoesNotAnswerEndsInTheRetrievalMessage() {
        signIn()
        // This use case returns a single Resource rather than a flow, so its result is read
        // without toList.
        val useCase = PrintReceiptUseCase(ReceiptRepositoryImpl(app, unused<AlertsService>(), ErrorMessageMapper(app)))

        val shown = onWorker { useCase.printReceipt(42, "SALE", false, 1) }

        // shown is null if the worker timed out; the safe call turns that into a failed assertion
        // with "null" as the message.
        assertTrue(shown.toString(), shown?.error is ReceiptRetrievalException)
        assertEquals(app.getString(R.string.receipt_retrieval_error), (shown!!.error as ReceiptRetrievalException).reason)
    }

    /** On the receipt screen a receipt the server does not give ends in an error text, as it is shown. */
    @Test
    fun aReceiptTheServerDoesNotGiveShowsAnErrorTextOnTheScreen() {
        signIn()
        val mapper = ErrorMessageMapper(app)
        val repository = ReceiptRepositoryImpl(app, unused<AlertsService>(), mapper)
        val flags = LocalFeatureFlagRepository(app)
        val noProfile = object : ProfileDataSource {
            override fun clear() = Unit
            override fun getUserProfile(): UserProfile? = null
            override fun saveUserProfile(userProfile: UserProfile) = Unit
        }
        // This SDK is local and only handed to MirivoTransactionRepository; its profile source
        // always returns null, and its other parts throw on use.
        val sdk = VelsaRioSDK(unused(), unused(), noProfile, unused(), unused(), unused(), ConsoleLogger(), null)
        // Dispatchers.Main under Robolectric posts to the main looper, so this repository's work
        // runs only when the loop below idles it.
        val mirivo = MirivoTransactionRepository(BinListSdkRepository(unused()), unused(), CoroutineScope(Dispatchers.Main), sdk)
        val useCases = ReceiptUseCases(
            SendReceiptUseCase(repository), SendReceiptUseCase2(repository), ObserveReceiptUseCase(repository),
            PrintReceiptUseCase2(repository), GetAndPrintPrintSunmiReceiptUseCase(repository, mapper, flags),
            IsPrinterSupportedUseCase(repository), GetAndPrintShakerReceiptUseCase(repository, mirivo, mapper, flags),
            PrintReceiptUseCase(repository),
        )
        // The two Bluetooth use cases wrap throwing proxies, so any call on them during
        // printSunmiReceipt fails.
        val viewModel = SendReceiptViewModel(
            useCases, IsPrintingSupportedUseCase(unused()), IsBluPad5000UseCase(unused()), mapper, IsPrinterSupportedUseCase(repository)
        )
        val shown = mutableListOf<ReceiptState>()
        // Main.immediate starts collecting at once on this thread, so no event sent after this
        // line is missed; each event is appended to shown.
        val screen = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.events.collect { shown += it } }

        viewModel.printSunmiReceipt(42, "SALE", false, 1)
        val end = System.currentTimeMillis() + 15_000
        // Waits for the first TextState or 15 s, idling the main looper so the view model's
        // main-thread work and the collector can run.
        while (shown.none { it is ReceiptState.TextState } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Cancelling stops the collector so it does not outlive the test.
        screen.cancel()

        // last() throws NoSuchElementException if no state arrived at all.
        assertTrue(shown.toString(), shown.last() is ReceiptState.TextState)
    }

    /** The Mirivo printer's receipt text: a reset tag at its end turns into ESC ! 0, ESC I 0. */
    @Test
    fun aReceiptEndingInAResetTagIsEncodedForTheMirivoPrinter() {
        // populateTaggedText only builds bytes; no printer is reached.
        val bytes = MirivoPrinterManager().populateTaggedText("ok{-b}")

        // Six bytes: 0x1B 0x21 0, then 0x1B 0x49 0. The expected array is 6 + 2 + 6 = 14 bytes, so
        // the reset comes before "ok" as well as in place of the trailing tag.
        val reset = byteArrayOf(0x1B, 0x21, 0, 0x1B, 0x49, 0)
        assertArrayEquals(reset + "ok".toByteArray() + reset, bytes)
    }

    @Test
    fun withNoSignedInUserTheRequestIsNotSentAndTheNetworkErrorShows() {
        // signIn() is not called here, so the session values are not written before printing; the
        // last item must carry a NetworkException.
        val shown = print()

        assertTrue(shown.last().error.toString(), shown.last().error is NetworkException)
    }
}
