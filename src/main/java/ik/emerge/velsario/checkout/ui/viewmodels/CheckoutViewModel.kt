/*
 * Serves the checkout screen by passing each call to an injected use case or to the event tracker,
 * and it keeps no state of its own. Most methods return what their delegate returns.
 * refreshServerTime and resetVat are called for their side effects. refreshServerTime is the only
 * method that hands viewModelScope to its delegate.
 */
package ik.emerge.velsario.checkout.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.config.model.EnvironmentConfig
import app.receivers.EventTracker

import com.belrirex.sdk.device.data.Device
import ik.emerge.velsario.mvi.cleanarch.utils.Resource

import ik.emerge.velsario.bluetoothdevices.usecases.DeviceTypeUseCase
import ik.emerge.velsario.cart.usecases.ClearCartUseCase
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.home.modules.servertime.usecases.CheckServerTimeUseCase

import kotlinx.coroutines.flow.Flow

import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase

class CheckoutViewModel(
    private val mediator: EventTracker,
    private val userDetailsUseCase: UserDetailsStateProvider,
    private val setVatUseCase: ClearCartUseCase,
    private val checkServerTimeUseCase: CheckServerTimeUseCase,
    private val getProfileDevicePrefsUseCase: GetProfileDevicePrefsUseCase,
    private val configurationUseCase: ObserveEnvironmentsUseCase,
    private val getOrSaveDeviceAdapterUseCase: DeviceTypeUseCase,
) : ViewModel() {

    fun getDeviceType(): Device.types = getOrSaveDeviceAdapterUseCase.getDeviceType()

    fun observeConfiguration(): Flow<Resource<EnvironmentConfig>> = configurationUseCase.observeEnvironments()

    fun getProfileDevicePrefs() = getProfileDevicePrefsUseCase()

    fun observeServerTime() = checkServerTimeUseCase.serverTime()

    fun getUserDetails() = userDetailsUseCase.getUserDetails(true)

    /**
     * This is false when tapOnPhoneRepository() returns null; otherwise it is that repository's
     * isSupported flag.
     */
    fun isTapOnPhoneEnabled() = mediator.tapOnPhoneRepository()?.isSupported ?: false

    fun refreshServerTime() {
        checkServerTimeUseCase.launchCheck(viewModelScope)
    }

    /**
     * This calls clear() on the ClearCartUseCase that is injected as setVatUseCase.
     */
    fun resetVat() {
        setVatUseCase.clear()
    }

}
