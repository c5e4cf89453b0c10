/*
 * Holds an optional function that creates a capabilities data source. It is null until assigned.
 */
package com.velsario.iksdk.device.capabilities

import kotlin.Function0

class DeviceCapabilitiesMediator {

    var datasource: Function0<out CapabilitiesDataSource>? = null

}
