/*
 * Gives the UI transaction setup by handing each call straight to a use case. The cart use cases
 * handle the transaction type and new transactions. The Bluetooth use cases handle the connection
 * status, device authentication and the connected card device type. The tap-on-phone use cases
 * handle the NFC and compatibility checks. It keeps no state of its own.
 */
package ik.emerge.velsario.transaction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrirex.sdk.device.data.Device
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothConnectionUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases
import javax.inject.Inject

class TransactionViewModel @Inject constructor(
    private val cartUseCase:CartUseCases,
    private val bluetoothUseCase: BluetoothConnectionUseCase,
    private val bluetoothDeviceUseCases: BluetoothDeviceUseCases,
    private val tapOnPhoneUseCases: TapOnPhoneUseCases
): ViewModel() {

    /**
     * The same use case stores the type when given an argument and returns it when called without
     * one, as getTransactionType does.
     */
    fun setTransactionType(transactionType:Int){
        cartUseCase.getSetTransactionTypeUseCase.invoke(transactionType)
    }

    fun getTransactionType():Int = cartUseCase.getSetTransactionTypeUseCase.invoke()

    fun createNewTransaction() = cartUseCase.createNewTransactionUseCase.invoke()

    /**
     * Passing viewModelScope ties any work the use case launches in it to this ViewModel, so that
     * work is cancelled when the ViewModel is cleared.
     */
    fun setBluetoothConnectionStatus(connected:Boolean){
        bluetoothUseCase.invoke(connected, viewModelScope)
    }

    fun startDeviceAuth(){
        bluetoothDeviceUseCases.startDeviceAuthUseCase.invoke()
    }

    fun isPinPadConnected():Boolean{
        return bluetoothDeviceUseCases.isPinPadConnectedUseCase.invoke()
    }

    fun getConnectedCardDeviceType():Device.types{
        return bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase.invoke()
    }

    fun saveConnectedCardDeviceType(deviceType:Device.types){
        bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase.invoke(deviceType)
    }

    fun isNfcEnabled():Boolean{
        return tapOnPhoneUseCases.nfcEnabled.invoke()
    }

    fun isDeviceTapOnPhoneCompatible(): Boolean{
        return tapOnPhoneUseCases.deviceTapOnPhoneCompatible.invoke()
    }

}
