/*
 * Passes four injected use cases straight through to the calculator screen. It holds no state of
 * its own, so each call reads a fresh value from its use case.
 */
package ik.emerge.velsario.transaction.calculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.state4.Flag
import ik.emerge.velsario.bluetoothdevices.usecases.BluetoothConnectionUseCase
import bellevel.BelleVel
import app.home.NetworkStatus2
import ik.emerge.velsario.settings.data.DeviceSettings
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase

class CalculatorViewModel(private val bluetoothUseCases: BluetoothConnectionUseCase,
                          private val mParticleCountUseCases: BelleVel,
                          private val payLinkFeatureUseCase: NetworkStatus2,
                          private val getProfileDevicePrefsUseCase: GetProfileDevicePrefsUseCase): ViewModel() {

  fun observeConnectionState(): LiveData<Flag> = bluetoothUseCases.observeState()

  /**
   * Reads the count from the injected BelleVel's retry provider on every call, with no caching.
   */
  fun getParticleCount(): Int = mParticleCountUseCases.retryProvider.getRetryCount()

  fun isPayLinkEnabled(): Boolean = payLinkFeatureUseCase.isActive()

  fun getProfile(): DeviceSettings = getProfileDevicePrefsUseCase()
}
