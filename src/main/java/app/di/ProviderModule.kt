/*
 * Plain factory functions: each call makes a new device information manager or SIM manager, and
 * adaptSource returns the interceptor chain itself, unchanged, as the InterceptorSource.
 */
package app.di

import app.network.InterceptorChain
import app.network.InterceptorSource
import com.velsario.iksdk.device.deviceinformation.data.AndroidDeviceInfoManager
import com.velsario.iksdk.device.deviceinformation.domain.DeviceInfoManager
import com.velsario.iksdk.device.sim.DefaultSimManager
import com.velsario.iksdk.device.sim.SimManager

/** The device's information and SIM managers, and the SDK's extra interceptors, for the component. */
object ProviderModule {

    fun provideDeviceInfoManager(): DeviceInfoManager = AndroidDeviceInfoManager()

    fun provideSimManager(): SimManager = DefaultSimManager()

    fun adaptSource(interceptorChain: InterceptorChain): InterceptorSource = interceptorChain
}
