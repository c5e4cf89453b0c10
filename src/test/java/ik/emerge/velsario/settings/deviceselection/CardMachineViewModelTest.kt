package ik.emerge.velsario.settings.deviceselection

import android.app.Application
import app.connector.AppPreferences
import app.connector.ContextHolder
import bellevel.BelleVel
import bellevel.MaxAmountProvider
import bellevel.MinAmountProvider
import bellevel.RetryCountProvider
import bellevel.StatusCodeProvider
import bellevel.TapCountProvider
import bellevel.TimeoutProvider
import com.belrirex.sdk.entry.EmergeSDK
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 27: the card-machine screen's printer, cash-drawer and auto-print switches are kept where the payment flow reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardMachineViewModelTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Parts the switches never reach: any call fails the test. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private val tapOnPhone = unused<TapOnPhoneRepository>()

    private lateinit var viewModel: CardMachineViewModel

    @Before
    fun setUp() {
        // The app hands its context to ContextHolder at start; the printer switch reaches the SDK through it.
        ContextHolder.Builder().context(app).build()
        AppPreferences.setPrefs(app.getSharedPreferences("card-machine-test", 0))
        viewModel = CardMachineViewModel(
            SessionCheckUseCase(unused<AuthRepository>()),
            BelleVel(TapCountProvider(tapOnPhone), RetryCountProvider(tapOnPhone), TimeoutProvider(tapOnPhone),
                MinAmountProvider(tapOnPhone), MaxAmountProvider(tapOnPhone), StatusCodeProvider(tapOnPhone))
        )
    }

    @Test
    fun switchesAreStoredAndReadBack() {
        viewModel.setCashDrawerEnabled(true)
        viewModel.setAutoPrintEnabled(true)
        viewModel.setPrinterEnabled(true)

        assertTrue(viewModel.isCashDrawerEnabled())
        assertTrue(viewModel.isAutoPrintEnabled())
        assertTrue(EmergeSDK.getPrinterManager(app).isPrinterEnabled())

        viewModel.setCashDrawerEnabled(false)
        viewModel.setPrinterEnabled(false)

        assertFalse(viewModel.isCashDrawerEnabled())
        assertTrue(viewModel.isAutoPrintEnabled())
        assertFalse(EmergeSDK.getPrinterManager(app).isPrinterEnabled())
    }
}
