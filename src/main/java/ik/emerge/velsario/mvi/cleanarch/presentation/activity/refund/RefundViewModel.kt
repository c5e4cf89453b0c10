/*
 * Backs RefundActivity with the user's details and the selected Bluetooth device type, both taken
 * from injected use cases.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.refund

import androidx.lifecycle.ViewModel
import com.belrirex.sdk.device.data.Device
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases
import javax.inject.Inject

class RefundViewModel @Inject constructor(
    userDetailsUseCase: UserDetailsUseCase,
    private val bluetoothDeviceUseCases: BluetoothDeviceUseCases
) : ViewModel() {
    /**
     * Read once when the ViewModel is built, so the value stays the same for its lifetime.
     */
    val userDetails: UserDetails = userDetailsUseCase()

    /**
     * Asks the use case on every call, with no caching here.
     */
    fun getSelectedDevice(): Device.types {
        return bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase.invoke()
    }
}
