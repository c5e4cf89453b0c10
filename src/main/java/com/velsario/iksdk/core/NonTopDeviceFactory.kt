/*
 * Declares an empty capability set, creates a plain NonTopDevice no matter which SDK instance is
 * passed, and supplies NonTopHttpConfiguration as its HTTP settings.
 */
package com.velsario.iksdk.core

import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.core.httpconfig.HttpConfiguration
import java.util.EnumSet

class NonTopDeviceFactory : DeviceFactory(EnumSet.noneOf(Capability::class.java)) {

    override fun create(sdk: VelsaRioSDK): Device {
        return NonTopDevice()
    }

    override fun getHttpConfiguration(): HttpConfiguration = NonTopHttpConfiguration()
}
