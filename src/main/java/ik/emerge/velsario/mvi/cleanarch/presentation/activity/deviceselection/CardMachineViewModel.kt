/*
 * Drives the card machine selection screen. It reports and changes tap-on-phone enrolment, NFC,
 * sign-in and onboarding status, records the chosen card reader type, and tracks the Bluetooth
 * printer and cash drawer. Most methods forward directly to injected use cases. The connection
 * flags are instead stored through PersistentHelper, and the printer switch goes to the SDK
 * printer manager. Enrolment calls take a live activity and report back through callbacks rather
 * than return values. When the view model is cleared, only the tap-on-phone use cases get a
 * cleanup call.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.deviceselection

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.entry.EmergeSDK

import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.DatectsType
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.MParticleCountUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.GlobalContext
import ik.emerge.velsario.transaction.data.EnrolmentState

import java.io.IOException

import javax.inject.Inject

class CardMachineViewModel @Inject constructor(
    private val tapOnPhoneUseCases: TapOnPhoneUseCases,
    private val checkCognitoSignInUseCase: CheckCognitoSignInUseCase,
    private val bluetoothDeviceUseCases: BluetoothDeviceUseCases,
    private val mParticleCountUseCases: MParticleCountUseCases
) : ViewModel() {

    fun isDeviceTapOnPhoneCompatible(): Boolean {
        return tapOnPhoneUseCases.deviceTapOnPhoneCompatible()
    }

    fun isDeviceEnrolled(): Boolean {
        return tapOnPhoneUseCases.deviceEnrolled()
    }

    fun isNFCEnabled(): Boolean {
        return tapOnPhoneUseCases.nfcEnabled()
    }

    /**
     * The answer arrives through state, or error carrying a message, not as a return value;
     * nothing is retained here, the activity and callbacks are handed straight to the use case.
     */
    fun checkDeviceEnrollment(
        activity: AppCompatActivity,
        state: (Boolean) -> Unit,
        error: (String) -> Unit
    ) {
        tapOnPhoneUseCases.checkDeviceEnrollment(
            activity,
            state,
            error,
        )
    }

    /**
     * Enrolment progress is delivered only as EnrolmentState values through onViewState; this
     * method itself returns nothing.
     */
    fun enrollForTapOnPhone(
        activity: AppCompatActivity,
        onViewState: (EnrolmentState) -> Unit
    ) {
        tapOnPhoneUseCases.enrollForTapOnPhone(
            activity,
            onViewState,
        )
    }

    /**
     * Like checkDeviceEnrollment, the outcome comes back through state or error rather than a
     * return value.
     */
    fun unEnrollForTapOnPhone(
        activity: AppCompatActivity,
        state: (Boolean) -> Unit,
        error: (String) -> Unit
    ) {
        tapOnPhoneUseCases.unEnrollForTapOnPhone(
            activity,
            state,
            error,
        )
    }

    /**
     * This registers a listener only; each message reaches the caller through the message
     * callback.
     */
    fun observeTimeLongMessage(message: (String) -> Unit) {
        tapOnPhoneUseCases.observeTimeLong(message)
    }

    fun isSignedInToAWSCognito(): Boolean {
        return checkCognitoSignInUseCase()
    }

    fun isOnBoardingCompleted(): Boolean {
        return tapOnPhoneUseCases.onBoarding()
    }

    /**
     * The same use case saves when given a type and reads when called with no argument, which is
     * how selectedCardDeviceType and connectedCardDeviceType read this value back.
     */
    fun saveSelectedCardDeviceType(deviceType: Device.types) {
        bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase(deviceType)
    }

    val selectedCardDeviceType: Device.types?
        /**
         * Card Bluetooth Device Enums
         */
        get() = bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase()

    fun isDrawerConnected(): Boolean {
        return bluetoothDeviceUseCases.isDrawerConnectedUseCase()
    }

    fun isPrinterConnected(): Boolean {
        return bluetoothDeviceUseCases.isPrinterConnectedUseCase()
    }

    /**
     * Any IOException from the use case is declared for callers and not caught here.
     */
    @Throws(IOException::class)
    fun closeCashDrawer() {
        bluetoothDeviceUseCases.closeCashDrawer()
    }

    /**
     * The printer is released through the generic device release use case, picked by the PRINTER
     * type.
     */
    fun closePrinter() {
        bluetoothDeviceUseCases.releaseDeviceUseCase(DatectsType.PRINTER)
    }

    /**
     * This only stores a persisted flag and does not connect or disconnect anything;
     * getIsBtPrinterConnected reads the flag back rather than asking the device.
     */
    fun setIsBtPrinterConnected(printerConnected: Boolean) {
        PersistentHelper.setIsBtPrinterConnected(printerConnected)
    }

    fun setIsBtCashDrawerConnected(drawerConnected: Boolean) {
        PersistentHelper.setIsBtCashDrawerConnected(drawerConnected)
    }

    fun getIsBtPrinterConnected(): Boolean {
        return PersistentHelper.getIsBtPrinterConnected()
    }

    fun getIsBtCashDrawerConnected(): Boolean {
        return PersistentHelper.getIsBtCashDrawerConnected()
    }

    /**
     * The printer manager is fetched from the SDK with the global context on each call, so the
     * view model keeps no printer reference.
     */
    fun setEnablePrinter(enablePrinter: Boolean) {
        EmergeSDK.getPrinterManager(GlobalContext.getInstance().get())
            .setEnablePrinter(enablePrinter)
    }

    /**
     * These count getters return whatever the analytics use case reports and keep no count of
     * their own.
     */
    fun getCountTapOnPhoneEnable(): Int {
        return mParticleCountUseCases.countTOPEnable()
    }

    fun getCountTapOnPhoneDisable(): Int {
        return mParticleCountUseCases.countTOPDisable()
    }

    fun getCountTapOnPhoneEnableFail(): Int {
        return mParticleCountUseCases.countTOPEnableFail()
    }

    /**
     * This reads the same stored value as selectedCardDeviceType, because both call the use case
     * with no argument.
     */
    val connectedCardDeviceType: Device.types?
        get() = bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase()

    /**
     * super runs first, then the tap-on-phone use cases are cleared; no other injected use case
     * gets a cleanup call.
     */
    public override fun onCleared() {
        super.onCleared()
        tapOnPhoneUseCases.clear()
    }
}
