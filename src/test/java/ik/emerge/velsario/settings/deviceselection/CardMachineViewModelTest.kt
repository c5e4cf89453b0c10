/*
 * Exercises CardMachineViewModel's cash-drawer, auto-print and printer switches, and the Bluetooth
 * repository's saved device addresses, against real SharedPreferences. setUp registers the
 * application with ContextHolder and points AppPreferences at a test file before building the view
 * model, because the printer switch and the settings flag are read through those. Collaborators
 * the switches do not touch are proxies that throw on any call. The address test builds the
 * repository through the same factory the app uses and reads each address back through its own use
 * case or view model.
 */
package ik.emerge.velsario.settings.deviceselection

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ContextWrapper
import app.connector.AppPreferences
import app.connector.ContextHolder
import app.di2.BluetoothDevicesRepositoryFactory
import bellevel.BelleVel
import bellevel.MaxAmountProvider
import bellevel.MinAmountProvider
import bellevel.RetryCountProvider
import bellevel.StatusCodeProvider
import bellevel.TapCountProvider
import bellevel.TimeoutProvider
import com.belrirex.sdk.entry.EmergeSDK
import ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceViewModel
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceAddressUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceNameUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.DisconnectConnectorUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.PinCodeUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.ReleaseConnectorUseCase
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The card-machine screen's switches and the paired devices' addresses are kept where the payment flow and the settings screen read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardMachineViewModelTest {

    /**
     * A getter, so each access goes back to RuntimeEnvironment for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Parts the switches never reach: any call fails the test. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * One throwing proxy shared by all six providers inside BelleVel; a provider that called it
     * would throw UnsupportedOperationException.
     */
    private val tapOnPhone = unused<TapOnPhoneRepository>()

    private lateinit var viewModel: CardMachineViewModel

    @Before
    fun setUp() {
        // The app hands its context to ContextHolder at start; the printer switch reaches the SDK through it.
        ContextHolder.Builder().context(app).build()
        // Mode 0 is Context.MODE_PRIVATE; switches and flags land in this named file.
        AppPreferences.setPrefs(app.getSharedPreferences("card-machine-test", 0))
        // SessionCheckUseCase wraps a throwing AuthRepository, so flipping a switch must not check
        // the session.
        viewModel = CardMachineViewModel(
            SessionCheckUseCase(unused<AuthRepository>()),
            BelleVel(TapCountProvider(tapOnPhone), RetryCountProvider(tapOnPhone), TimeoutProvider(tapOnPhone),
                MinAmountProvider(tapOnPhone), MaxAmountProvider(tapOnPhone), StatusCodeProvider(tapOnPhone))
        )
    }

    @Test
    fun switchesAreStoredAndReadBack() {
        // All three are turned on first so that the later checks show which ones go off.
        viewModel.setCashDrawerEnabled(true)
        viewModel.setAutoPrintEnabled(true)
        viewModel.setPrinterEnabled(true)

        assertTrue(viewModel.isCashDrawerEnabled())
        assertTrue(viewModel.isAutoPrintEnabled())
        // The printer switch is read back from the SDK's printer manager, not from the view model.
        assertTrue(EmergeSDK.getPrinterManager(app).isPrinterEnabled())
        // The settings screen shows its Bluetooth-printer row by the printer switch's flag.
        assertTrue(AppPreferences.isBtPrinterEnabled())

        // Only the cash drawer and printer go off; auto print must stay true, which shows each
        // switch keeps its own value.
        viewModel.setCashDrawerEnabled(false)
        viewModel.setPrinterEnabled(false)

        assertFalse(viewModel.isCashDrawerEnabled())
        assertTrue(viewModel.isAutoPrintEnabled())
        assertFalse(EmergeSDK.getPrinterManager(app).isPrinterEnabled())
    }

    /**
     * The pairing screens save the card reader's, the printer's and the cash drawer's addresses and read
     * them back to reconnect, through the use cases the application component builds over one repository.
     */
    @Test
    fun pairedAddressesAreReadBackEachItsOwn() {
        // The repository names the Bluetooth service by a hidden string and casts what it gets to BluetoothManager:
        // a service the host does not know by that name is answered with its Bluetooth manager.
        val host = object : ContextWrapper(app) {
            // The wrapped context answers first; only a null result falls back to the
            // BluetoothManager.
            override fun getSystemService(name: String): Any? =
                super.getSystemService(name) ?: app.getSystemService(BluetoothManager::class.java)
        }
        // Unconfined runs launched coroutines on the calling thread up to their first suspension.
        val repository = BluetoothDevicesRepositoryFactory.provideBluetoothDevicesRepository(host, CoroutineScope(Dispatchers.Unconfined))
        val cardReader = DeviceNameUseCase(repository)
        val printerAndDrawer = PrinterDrawerDeviceViewModel(PinCodeUseCase(repository), DeviceAddressUseCase(repository),
            ReleaseConnectorUseCase(repository), DisconnectConnectorUseCase(repository))

        // Three different addresses expose shared keys: if two devices used one key, a later save
        // would overwrite an earlier one, for example reading 00:11:22:33:44:03 where
        // 00:11:22:33:44:02 is expected.
        cardReader.saveDeviceName("00:11:22:33:44:01")
        printerAndDrawer.savePrinterMacAddress("00:11:22:33:44:02")
        printerAndDrawer.saveDrawerMacAddress("00:11:22:33:44:03")

        assertEquals("00:11:22:33:44:01", cardReader.getDeviceName())
        assertEquals("00:11:22:33:44:02", printerAndDrawer.getPrinterMacAddress())
        assertEquals("00:11:22:33:44:03", printerAndDrawer.getDrawerMacAddress())
    }
}
