/*
 * Exposes Bluetooth device handling to the UI by passing each call to one injected use case:
 * paired device lists and connector lookup, pin pad setup, connection checks, discovery control,
 * address storage, and release of devices, drawer resources and sessions. The constructor stores
 * every dependency and reads the feature gate once. After that the gate flag is the only value
 * kept here, and every other getter asks its use case again on each call. Work that needs a
 * coroutine scope receives viewModelScope, which ties it to this ViewModel's lifetime.
 */
package ik.emerge.velsario.bluetoothdevices.ui

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsDrawerConnectedUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPinPadConnectedUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPrinterConnectedUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.StartDeviceAuthUseCase
import ik.emerge.velsario.bluetoothdevices.data.models.BluetoothConnectionState
import ik.emerge.velsario.bluetoothdevices.data.models.DatectsType
import ik.emerge.velsario.bluetoothdevices.usecases.BluetoothConnectionUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.CancelScanUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.CloseConnectorUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.ConnectWithCallbackUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.DatectsTypeRouterUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceNameUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceTypeUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.GetConnectorUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.GetPairedDevicesUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.IsBluetoothEnabledUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.ReleaseResourcesUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.SetListenersUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.TurnOffBluetoothUseCase
import ik.emerge.velsario.transaction.mirivo.microservices.usecases.FeatureGate
import ik.emerge.velsario.transaction.mirivo.microservices.usecases.RepositoryReloader
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.belrirex.sdk.device.data.Device
import java.io.IOException

class BluetoothDeviceViewModel : ViewModel {

    /**
     * All dependencies are vals set once in the constructor and never reassigned, so nothing held
     * by the ViewModel itself can go stale between calls.
     */
    val cardDeviceMacAddressUseCase: DeviceNameUseCase
    val bluetoothEnabledUseCase: IsBluetoothEnabledUseCase
    val bluetoothDevicesUseCase: GetPairedDevicesUseCase
    val deviceByAddressUseCase: GetConnectorUseCase
    val cardDeviceSessionUseCase: SetListenersUseCase
    val deviceAdapterUseCase: DeviceTypeUseCase
    val pinPadUseCase: CloseConnectorUseCase
    val connectDeviceUseCase: ConnectWithCallbackUseCase
    val discoveryUseCase: CancelScanUseCase
    val cancelDiscoveryUseCase: TurnOffBluetoothUseCase
    val releaseDeviceUseCase: DatectsTypeRouterUseCase
    val pinPadConnectedUseCase: IsPinPadConnectedUseCase
    val printerConnectedUseCase: IsPrinterConnectedUseCase
    val drawerConnectedUseCase: IsDrawerConnectedUseCase
    val closeCashDrawerUseCase: ReleaseResourcesUseCase
    val deviceAuthUseCase: StartDeviceAuthUseCase
    val bluetoothConnectionUseCase: BluetoothConnectionUseCase
    val closeMirivoDeviceUseCase: RepositoryReloader
    val microServicesMirivoEnabled: Boolean

    /**
     * The feature gate comes before closeMirivoDeviceUseCase in this parameter list, although its
     * field is declared after it, so callers that pass arguments by position must keep this order.
     */
    constructor(
        cardDeviceMacAddressUseCase: DeviceNameUseCase,
        bluetoothEnabledUseCase: IsBluetoothEnabledUseCase,
        bluetoothDevicesUseCase: GetPairedDevicesUseCase,
        deviceByAddressUseCase: GetConnectorUseCase,
        cardDeviceSessionUseCase: SetListenersUseCase,
        deviceAdapterUseCase: DeviceTypeUseCase,
        pinPadUseCase: CloseConnectorUseCase,
        connectDeviceUseCase: ConnectWithCallbackUseCase,
        discoveryUseCase: CancelScanUseCase,
        cancelDiscoveryUseCase: TurnOffBluetoothUseCase,
        releaseDeviceUseCase: DatectsTypeRouterUseCase,
        pinPadConnectedUseCase: IsPinPadConnectedUseCase,
        printerConnectedUseCase: IsPrinterConnectedUseCase,
        drawerConnectedUseCase: IsDrawerConnectedUseCase,
        closeCashDrawerUseCase: ReleaseResourcesUseCase,
        deviceAuthUseCase: StartDeviceAuthUseCase,
        bluetoothConnectionUseCase: BluetoothConnectionUseCase,
        isMicroServicesMirivoEnabled: FeatureGate,
        closeMirivoDeviceUseCase: RepositoryReloader
    ) {
        this.cardDeviceMacAddressUseCase = cardDeviceMacAddressUseCase
        this.bluetoothEnabledUseCase = bluetoothEnabledUseCase
        this.bluetoothDevicesUseCase = bluetoothDevicesUseCase
        this.deviceByAddressUseCase = deviceByAddressUseCase
        this.cardDeviceSessionUseCase = cardDeviceSessionUseCase
        this.deviceAdapterUseCase = deviceAdapterUseCase
        this.pinPadUseCase = pinPadUseCase
        this.connectDeviceUseCase = connectDeviceUseCase
        this.discoveryUseCase = discoveryUseCase
        this.cancelDiscoveryUseCase = cancelDiscoveryUseCase
        this.releaseDeviceUseCase = releaseDeviceUseCase
        this.pinPadConnectedUseCase = pinPadConnectedUseCase
        this.printerConnectedUseCase = printerConnectedUseCase
        this.drawerConnectedUseCase = drawerConnectedUseCase
        this.closeCashDrawerUseCase = closeCashDrawerUseCase
        this.deviceAuthUseCase = deviceAuthUseCase
        this.bluetoothConnectionUseCase = bluetoothConnectionUseCase
        this.closeMirivoDeviceUseCase = closeMirivoDeviceUseCase
        // The gate is evaluated once, at construction. Later changes to it are not seen by
        // isMicroServicesMirivoEnabled for the life of this ViewModel.
        this.microServicesMirivoEnabled = isMicroServicesMirivoEnabled.isEnabled
    }

    @Throws(IOException::class)
    fun closeCashDrawer() {
        closeCashDrawerUseCase.releaseResources()
    }

    fun closeMirivoDevice() {
        closeMirivoDeviceUseCase.releaseSession()
    }

    fun cancelBluetoothDeviceDiscovery() {
        cancelDiscoveryUseCase.turnOff()
    }

    /**
     * The listener is passed straight to the use case, which decides when and how often it
     * receives BluetoothConnectionState updates.
     */
    fun connectBluetoothDevice(
        connector: BluetoothConnector,
        listener: (BluetoothConnectionState) -> Unit
    ) {
        connectDeviceUseCase.connectWithCallback(connector, listener)
    }

    /**
     * A null from the use case is returned unchanged, so callers must handle an address that has
     * no connector.
     */
    fun findDeviceByAddress(macAddress: String): BluetoothConnector? {
        return deviceByAddressUseCase.getConnector(macAddress)
    }

    var deviceAdapter: Device.types
        @JvmName("deviceAdapterValue") get() = getDeviceAdapter()
        @JvmName("deviceAdapterValue") set(value) = setDeviceAdapter(value)

    fun getDeviceAdapter(): Device.types {
        return deviceAdapterUseCase.getDeviceType()
    }

    /**
     * The pin pad is set up by closeConnector on the given connector, and an IOException from it
     * propagates to the caller.
     */
    @Throws(IOException::class)
    fun initPinPad(connector: BluetoothConnector) {
        pinPadUseCase.closeConnector(connector)
    }

    fun getBluetoothDevices(): List<BluetoothDevice> {
        return bluetoothDevicesUseCase.getPairedDevices()
    }

    fun getCardDeviceMacAddress(): String {
        return cardDeviceMacAddressUseCase.getDeviceName()
    }

    /**
     * The answer comes from the drawer connection use case, called through its invoke operator,
     * and is evaluated again on every call.
     */
    fun isCardDeviceSessionOpen(): Boolean {
        return drawerConnectedUseCase()
    }

    fun isMicroServicesMirivoEnabled(): Boolean {
        return microServicesMirivoEnabled
    }

    fun isBluetoothEnabled(): Boolean {
        return bluetoothEnabledUseCase.isBluetoothEnabled()
    }

    /**
     * Like the printer check below, this calls the use case's invoke operator each time, so the
     * result reflects the use case at the moment of the call.
     */
    fun isPinPadConnected(): Boolean {
        return pinPadConnectedUseCase()
    }

    fun isPrinterConnected(): Boolean {
        return printerConnectedUseCase()
    }

    /**
     * Both lambdas are handed to setListeners unchanged; when each one runs is up to that use
     * case.
     */
    fun openCardDeviceSession(
        action: () -> Unit,
        listener: (String) -> Unit
    ) {
        cardDeviceSessionUseCase.setListeners(action, listener)
    }

    /**
     * With no argument the BLUE_PAD type is routed; any other DatectsType goes to routeByType
     * unchanged.
     */
    fun releaseDevice(type: DatectsType = DatectsType.BLUE_PAD) {
        releaseDeviceUseCase.routeByType(type)
    }

    fun setDeviceAdapter(type: Device.types) {
        deviceAdapterUseCase.saveDeviceType(type)
    }

    /**
     * viewModelScope is cancelled when this ViewModel is cleared, so any coroutine the use case
     * launches in it stops then too.
     */
    fun setBluetoothEnabled(enabled: Boolean) {
        bluetoothConnectionUseCase.setConnectionEnabled(enabled, viewModelScope)
    }

    /**
     * Starts authentication through the use case's invoke operator; no result comes back to the
     * caller.
     */
    fun startDeviceAuth() {
        deviceAuthUseCase()
    }

    /**
     * The address is stored through saveDeviceName, the counterpart of getDeviceName used by
     * getCardDeviceMacAddress.
     */
    fun saveCardDeviceMacAddress(macAddress: String) {
        cardDeviceMacAddressUseCase.saveDeviceName(macAddress)
    }

    /**
     * Calls cancelScan on the discovery use case, while cancelBluetoothDeviceDiscovery above goes
     * to turnOff on a different use case.
     */
    fun startBluetoothDeviceDiscovery() {
        discoveryUseCase.cancelScan()
    }
}
