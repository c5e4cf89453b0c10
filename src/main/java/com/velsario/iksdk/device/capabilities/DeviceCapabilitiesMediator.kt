package com.velsario.iksdk.device.capabilities

import app.nfc.vibration.BooleanAction

class DeviceCapabilitiesMediator {

    /**
     * Stays null until assigned. Readers must handle the empty case.
     */
    var datasource: BooleanAction<out CapabilitiesDataSource>? = null

}
