/*
 * Gives the printer and drawer screens a thin layer over four injected use cases: two read and
 * save the stored addresses, and two set up a connector for the printer or the drawer. The
 * ViewModel holds nothing beyond those references, so each call goes straight through and returns
 * or throws whatever its use case does.
 */
package ik.emerge.velsario.bluetoothdevices.printerdrawerdevices

import androidx.lifecycle.ViewModel
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceAddressUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.DisconnectConnectorUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.PinCodeUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.ReleaseConnectorUseCase
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import java.io.IOException

class PrinterDrawerDeviceViewModel : ViewModel {

    val printerMacAddressUseCase: PinCodeUseCase
    val drawerMacAddressUseCase: DeviceAddressUseCase
    val initPrinterUseCase: ReleaseConnectorUseCase
    val initDrawerUseCase: DisconnectConnectorUseCase

    constructor(
        getOrSavePrinterMacAddressUseCase: PinCodeUseCase,
        getOrSaveDrawerMacAddressUseCase: DeviceAddressUseCase,
        initPrinterUseCase: ReleaseConnectorUseCase,
        initDrawerUseCase: DisconnectConnectorUseCase
    ) {
        this.printerMacAddressUseCase = getOrSavePrinterMacAddressUseCase
        this.drawerMacAddressUseCase = getOrSaveDrawerMacAddressUseCase
        this.initPrinterUseCase = initPrinterUseCase
        this.initDrawerUseCase = initDrawerUseCase
    }

    fun getDrawerMacAddress(): String {
        return drawerMacAddressUseCase.getDeviceAddress()
    }

    fun getPrinterMacAddress(): String {
        return printerMacAddressUseCase.getPinCode()
    }

    @Throws(IOException::class)
    fun initDrawer(connector: BluetoothConnector) {
        initDrawerUseCase.disconnectConnector(connector)
    }

    /**
     * The printer is set up by releaseConnector on the given connector, and an IOException from it
     * reaches the caller.
     */
    @Throws(IOException::class)
    fun initPrinter(connector: BluetoothConnector) {
        initPrinterUseCase.releaseConnector(connector)
    }

    /**
     * The drawer address is stored through connectToAddress; getDrawerMacAddress reads it back
     * through getDeviceAddress on the same use case.
     */
    fun saveDrawerMacAddress(macAddress: String) {
        drawerMacAddressUseCase.connectToAddress(macAddress)
    }

    /**
     * The printer address goes through savePinCode, the counterpart of getPinCode used by
     * getPrinterMacAddress.
     */
    fun savePrinterMacAddress(macAddress: String) {
        printerMacAddressUseCase.savePinCode(macAddress)
    }
}
