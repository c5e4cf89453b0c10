/*
 * Builds the terminal card repository the way the app's modules do, swaps in an SDK singleton for
 * each test, and drives the repository's transaction handler as the terminal's callbacks would:
 * device state changes, progress messages, approval and errors. Each callback's result lands in a
 * shared event list through a flow collector. The ready and connected use cases read the state the
 * handler leaves in the repository. Later tests build the payment view model over the same
 * repository and follow order creation, cart clearing and a failed BIN list fetch through to what
 * the view model exposes.
 */
package ik.emerge.velsario.transaction.sunmi

import android.app.Application
import app.connector.ContextPair
import app.ui.state2.PaymentEvent
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.enums.TransactionMessage
import com.velsario.iksdk.core.exceptions.LoginException
import com.velsario.iksdk.core.exceptions.transactionerrors.NetworkErrorException
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.storage.SecureStorage
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.buzzer.BuzzerHolder
import app.buzzer.SessionStatus
import app.orders.OrderFetcher
import ik.emerge.velsario.binlist.BinListRepository
import ik.emerge.velsario.binlist.BinListRepository2
import ik.emerge.velsario.binlist.data.BinListCache
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.cart.usecases.CheckCartEmptyUseCase
import ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase
import ik.emerge.velsario.cart.usecases.GetTransactionItemsUseCase
import ik.emerge.velsario.centraltransactions.repository.OrderServiceRepository
import ik.emerge.velsario.centraltransactions.usecases.IsEnabledUseCase
import ik.emerge.velsario.datatypes.TransactionItem
import com.velsario.iksdk.core.orders.OrderServiceDataSource
import com.velsario.iksdk.core.orders.data.posts.OrderBody
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.StartSunmiTransactionUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiCloseUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiConfigureUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiResetUseCase
import org.robolectric.Shadows.shadowOf
import settings.FeatureFlagStore
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiConnectedUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiReadyUseCase
import ik.emerge.velsario.transactionhistory.modules.details.data.repository.TransactionDetailsRepository
import ik.emerge.velsario.transactionhistory.modules.details.usecases.GetTransactionDetailsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Field
import java.lang.reflect.Proxy

/**
 * Card payment on the POS terminal: what the terminal's card transaction reports to the
 * repository's event handler reaches the payment screen's flow as the view model reads it, and the
 * repository's state answers the screen's cancel checks (through the use cases TransactionModule
 * builds over it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SunmiTransactionRepositoryTest {

    /**
     * Every call on such a dependency throws with the method name, so a test fails at once if its
     * path reaches a part it did not plan for. An answer that yields null also throws, because the
     * elvis falls through. Calls to equals, hashCode and toString also go through the proxy and
     * throw unless they are named.
     */
    private inline fun <reified T> unused(): T = answering(emptyMap())

    /** A dependency that answers only the named calls the path makes. */
    private inline fun <reified T> answering(answers: Map<String, () -> Any?>): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> answers[method.name]?.invoke() ?: throw UnsupportedOperationException(method.name) } as T

    /**
     * Swallows every log call, so the SDK can log without output or failure.
     */
    private val noLog = object : Logger {
        override fun debug(msg: String?) {}
        override fun error(t: Throwable?) {}
        override fun error(msg: String?, t: Throwable?) {}
        override fun error(msg: String?) {}
        override fun info(msg: String?) {}
        override fun verbose(msg: String?) {}
        override fun warn(msg: String?) {}
    }

    /**
     * The SDK's static instance field, kept so tearDown can put back whatever singleton was there
     * before.
     */
    private lateinit var sdkInstance: Field
    private var previousSdk: Any? = null
    /**
     * Guarded by its own lock, because the network error path may add events off the test thread
     * while the test is polling.
     */
    private val events = mutableListOf<Resource<PaymentEvent>>()
    private val screen = FlowCollector<Resource<PaymentEvent>> { synchronized(events) { events.add(it) } }
    /**
     * Unconfined runs the handler's launched work inline on the calling thread, so most events are
     * already in the list when a callback returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var repository: SunmiTransactionRepository
    /**
     * A profile source with no signed-in user; getUserProfile always answers null.
     */
    private val noProfile = object : ProfileDataSource {
        override fun clear() {}
        override fun getUserProfile(): UserProfile? = null
        override fun saveUserProfile(userProfile: UserProfile?) {}
    }

    /**
     * Answers the two configuration calls the SDK path makes, with empty credentials and empty
     * session details.
     */
    private val signedIn = answering<EmergeConfigurationDataSource>(
        mapOf("getCredentials" to { Credentials() }, "sessionDetails" to { UserSessionDetails() })
    )

    /** The details server refuses every status lookup. */
    private val detailsRefused = answering<VelsarioAppApi>(
        mapOf("getTrxDetails" to { Response.error<Any>(500, "".toResponseBody()) })
    )

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The SDK as the start-up puts it in place (its configuration needs hidden strings).
        val sdk = VelsaRioSDK(unused<SecureStorage>(), unused(), noProfile, unused(), unused(),
            unused(), noLog, null)
        // The field is private and static, so it is opened by reflection and read and written with
        // a null receiver.
        sdkInstance = VelsaRioSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }
        previousSdk = sdkInstance.get(null)
        // Code that reads the singleton, rather than taking the SDK as an argument, now gets the
        // same instance the details repository was given.
        sdkInstance.set(null, sdk)
        // Built as TransactionModule / AppComponent build it.
        repository = SunmiTransactionRepository(
            BinListSdkRepository(unused()),
            GetTransactionDetailsUseCase(
                TransactionDetailsRepository(app, scope, detailsRefused, EmergeSDK(signedIn, unused(), app, 0), sdk, ContextPair())
            ),
            unused(),
            unused(),
        )
    }

    @After
    fun tearDown() {
        // Restores the earlier singleton so later tests do not see this test's SDK.
        sdkInstance.set(null, previousSdk)
    }

    /**
     * Each call builds a new handler, but every handler writes to the same repository, event list
     * and scope.
     */
    private fun terminal() = repository.TransactionHandler(scope, screen)

    @Test
    fun anApprovedCardReachesTheScreenAndAuthorisationBlocksCancel() {
        val terminal = terminal()
        // The cancel checks read the repository's state, not the handler's, so they see what the
        // callbacks left there.
        val cancelable = SunmiReadyUseCase(repository)
        val onSecondLeg = SunmiConnectedUseCase(repository)

        terminal.onDeviceStateChange(DeviceState.PresentCard)
        terminal.onMessage(TransactionMessage.AuthTransaction.message, "T-1", CardType.Visa)
        // After the authorise message, the ready check is true while the connected check stays
        // false until the process message arrives.
        assertTrue(cancelable.isReady())
        assertFalse(onSecondLeg.isConnected())
        terminal.onMessage(TransactionMessage.ProcessTransaction.message, "T-1", CardType.Visa)
        assertTrue(onSecondLeg.isConnected())
        terminal.onApproved("T-1", CardType.Visa)

        // The first event is the device state change; the approval comes last, reported as the
        // card being selected with its id and card type.
        assertEquals(Resource.success(PaymentEvent.DeviceStateChanged(DeviceState.PresentCard)), events.first())
        assertEquals(Resource.success(PaymentEvent.CardSelected("T-1", CardType.Visa)), events.last())
    }

    @Test
    fun aNewCardPromptClearsTheAuthorisationOfTheCardBefore() {
        val terminal = terminal()
        terminal.onMessage(TransactionMessage.AuthTransaction.message, "T-1", CardType.Visa)

        // A new present-card prompt after an authorise message resets the ready flag that message
        // set.
        terminal.onDeviceStateChange(DeviceState.PresentCard)

        assertFalse(SunmiReadyUseCase(repository).isReady())
    }

    @Test
    fun aDeclineIsShownWithItsIdAndResponseCodeAndThenReportedAsAnError() {
        // A decline that carries transaction id T-9 and response code 91.
        val decline = TransactionDeclinedException.UnknownError(transactionId = "T-9", transactionResponseCode = "91")

        terminal().onError(decline)

        // A decline gives two events: first an error message event sent as a success, then the
        // exception itself as an error resource.
        val declined = events.first().data as PaymentEvent.ErrorOccurred
        // The transaction id goes into the title and the response code into the action.
        assertEquals("T-9", declined.title)
        assertEquals("91", declined.action)
        assertNotNull(declined.message)
        assertEquals(Resource.error<PaymentEvent>(decline), events.last())
    }

    @Test
    fun aSignInFailureEndsTheTransactionQuietlyInsteadOfAsAnError() {
        terminal().onError(LoginException())

        // A sign-in failure leaves exactly one Empty success event and no error resource.
        assertEquals(listOf(Resource.success<PaymentEvent>(PaymentEvent.Empty)), events)
    }

    @Test
    fun aStatusLookupThatFailsAfterTheNetworkDropsIsReportedAsAnError() {
        val terminal = terminal()
        // Reaching the process stage first sends the later network error into a status lookup,
        // which the details server refuses with a 500.
        terminal.onMessage(TransactionMessage.ProcessTransaction.message, "T-1", CardType.Visa)

        terminal.onError(NetworkErrorException())

        // The lookup's outcome may arrive later and on another thread, so the list is checked
        // under its lock every 50 ms for up to 10 seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(events) { events.none { it.isError() } } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(synchronized(events) { events.any { it.isError() } })
    }

    /** The view model as AppComponent builds it, over the cart's items and the order service. */
    private fun viewModel(
        binList: StartSunmiTransactionUseCase, items: CartRepository2, orders: OrderFetcher, cdpV2: Boolean,
        cart: CartRepository2 = unused(),
    ) = SunmiTransactionViewModel(
        SunmiCloseUseCase(repository), SunmiResetUseCase(repository), SunmiConfigureUseCase(repository), binList,
        GetCurrentTransactionUseCase(unused()), GetTransactionItemsUseCase(items), CheckCartEmptyUseCase(cart),
        SunmiReadyUseCase(repository), SunmiConnectedUseCase(repository),
        GetProfileDevicePrefsUseCase(unused()), BuzzerHolder(unused()), SessionStatus(unused()),
        orders, IsEnabledUseCase(answering<FeatureFlagStore>(mapOf("isEnabled" to { cdpV2 }))),
    )

    @Test
    fun theOrderForTheTerminalCarriesEachItemsQuantityAndUnitPrice() {
        // Set by the order service proxy when createOrder is called; stays null if the view model
        // never gets that far, and the !! below then fails.
        var order: OrderBody? = null
        // The order service keeps the request it is sent and never answers.
        val orderService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderServiceDataSource::class.java)) { _, method, args ->
            if (method.name != "createOrder") throw UnsupportedOperationException(method.name)
            // The order body is the second argument the call receives.
            order = args[1] as OrderBody
            // Returning the suspended marker leaves the caller's coroutine waiting with no resume,
            // so nothing after the order request runs.
            COROUTINE_SUSPENDED
        } as OrderServiceDataSource
        // Only the profile call is overridden; every other member delegates to the empty profile
        // source.
        val merchant = object : ProfileDataSource by noProfile {
            override fun getUserProfile(): UserProfile = UserProfile(firstName = "Ann", owner = "O-1")
        }
        // Two loaves at R5.00 in the cart: quantity 2, item cost 500 cents.
        val loaves = TransactionItem("S-1", "T-1", "Bread", "Bread", 2, 500L, "")
        // CDP v2 is on, and every getItemsFor call answers with the one cart line.
        val viewModel = viewModel(
            StartSunmiTransactionUseCase(repository, BinListRepository(unused(), unused(), unused()), unused(), unused()),
            answering(mapOf("getItemsFor" to { listOf(loaves) })),
            OrderFetcher(OrderServiceRepository(orderService, merchant, ContextPair(Dispatchers.Unconfined))), cdpV2 = true,
        )

        // The total of 1000 is the two loaves at 500 each.
        viewModel.createOrder(1000, "REF-1", "T-1")
        // Idling the main looper runs any work the view model posted there before the order is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The single basket line carries quantity 2 and unit price 500, not the line total of
        // 1000.
        val item = order!!.basket.single()
        assertEquals(2, item.quantity)
        assertEquals(500, item.pricePerUnit)
    }

    @Test
    fun cancellingASaleWithTheCartClearEmptiesTheCart() {
        var cleared = false
        // The cart as the repository module joins it: ShoppingCartRepositoryImpl answers
        // observeLoading by clearing the shopping cart (and reset by setting the sale's VAT).
        val cart = answering<CartRepository2>(mapOf("observeLoading" to { cleared = true; MutableLiveData(true) }))
        // Only the cart answers a call here; the other dependencies throw if clearing touches
        // them.
        val viewModel = viewModel(
            StartSunmiTransactionUseCase(repository, BinListRepository(unused(), unused(), unused()), unused(), unused()),
            unused(), OrderFetcher(OrderServiceRepository(unused(), noProfile, ContextPair())), cdpV2 = false, cart = cart,
        )

        // Clearing reaches the cart repository's observeLoading, which the proxy records.
        viewModel.clearCart()

        assertTrue(cleared)
    }

    @Test
    fun aBinListThatCannotBeFetchedStopsTheSaleBeforeTheTerminalIsAsked() {
        // The assertion compares this exact instance, so the error must reach the flow as it was
        // thrown.
        val offline = IllegalStateException("no network")
        // The view model as AppComponent builds it, with CDP v2 off and no BIN list version cached.
        val viewModel = viewModel(
            StartSunmiTransactionUseCase(
                repository,
                BinListRepository(unused(), unused(), answering(mapOf("downloadAndFetchBinList" to { throw offline }))),
                answering<BinListRepository2>(mapOf("getBinFlow" to { flowOf(BinListCache(version = "")) })),
                unused(),
            ),
            unused(), OrderFetcher(OrderServiceRepository(unused(), noProfile, ContextPair())), cdpV2 = false,
        )

        // The BIN list download throws during the start, so the sale ends with that error before
        // any terminal call.
        viewModel.createOrder(1500, "REF-1", "T-1")
        shadowOf(Looper.getMainLooper()).idle()

        // The resource flow's latest value is that error.
        assertEquals(Resource.error<PaymentEvent>(offline), viewModel.resourceFlow.value)
    }
}
