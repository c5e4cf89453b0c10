/*
 * Builds the capabilities data source for an activity. It is always a SensorCapabilitiesDataSource
 * wired to the given context and device factory mediator.
 */
package com.velsario.iksdk.device.capabilities.di

import android.content.Context
import com.velsario.iksdk.device.DeviceFactoryMediator
import com.velsario.iksdk.device.capabilities.CapabilitiesDataSource
import com.velsario.iksdk.device.capabilities.SensorCapabilitiesDataSource

object CapabilitiesActivityModule {

    fun provideCapabilitiesDataSource(
        context: Context,
        mediator: DeviceFactoryMediator
    ): CapabilitiesDataSource {
        return SensorCapabilitiesDataSource(
            context = context,
            mediator = mediator
        )
    }

}
