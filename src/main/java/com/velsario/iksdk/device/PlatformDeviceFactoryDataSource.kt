/*
 * Builds device factories from an activity context and an NFC reader. The default payment factory
 * depends on the OS level: Android P and above get a ToPDeviceFactory, and older versions get a
 * NonTopDeviceFactory. Each call creates new factory instances, and nothing is cached between
 * calls.
 */
package com.velsario.iksdk.device

import android.content.Context
import android.os.Build
import com.velsario.iksdk.android.mirivo.MirivoDeviceFactory
import com.velsario.iksdk.android.device.ToPDeviceFactory
import com.velsario.iksdk.core.DeviceFactory
import com.velsario.iksdk.core.NonTopDeviceFactory
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.core.nfc.NfcReader
import androidx.appcompat.app.AppCompatActivity
import app.strings2.StringTable

class PlatformDeviceFactoryDataSource(
    private val context: Context,
    private val nfcReader: NfcReader,
) : DeviceFactoryDataSource {

    /**
     * Checked once at construction so that the AppCompatActivity casts below cannot fail. Any other
     * Context throws IllegalArgumentException here.
     */
    init {
        require(context is AppCompatActivity) { StringTable.get(66913) }
    }

    /**
     * Returns the [DeviceFactory] that will be the default device to be used for the platform
     */
    private fun getTopPaymentDeviceFactory(): DeviceFactory {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ToPDeviceFactory(context as AppCompatActivity, nfcReader)
        } else {
            NonTopDeviceFactory()
        }
    }

    override fun getDeviceFactories(): Array<DeviceFactory> {
        // The order is fixed: the default payment factory comes first, then the Mirivo factory.
        return arrayOf(
            getTopPaymentDeviceFactory(),
            MirivoDeviceFactory(context as AppCompatActivity),
        )
    }

    override fun getDeviceFactory(capability: Capability): DeviceFactory {
        // Only TOP_PAYMENT and BLUETOOTH_PAYMENT are handled. Any other capability throws
        // DeviceFactoryNotSupportedError instead of returning the null that the interface allows.
        return when (capability) {
            Capability.TOP_PAYMENT -> getTopPaymentDeviceFactory()
            Capability.BLUETOOTH_PAYMENT -> MirivoDeviceFactory(context as AppCompatActivity)
            else -> throw DeviceFactoryNotSupportedError()
        }
    }

    /**
     * Gives the same result as asking for Capability.TOP_PAYMENT.
     */
    override fun getDeviceFactory(): DeviceFactory {
        return getTopPaymentDeviceFactory()
    }
}
