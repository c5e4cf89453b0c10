/*
 * Supplies the device capabilities mediator. Each call creates a new instance whose datasource is
 * still null.
 */
package com.velsario.iksdk.device.capabilities.di

import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator

object CapabilitiesApplicationModule {

    fun provideDeviceCapabilitiesMediator(): DeviceCapabilitiesMediator {
        return DeviceCapabilitiesMediator()
    }

}
