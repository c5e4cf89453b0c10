package com.velsario.iksdk.device

import javax.inject.Provider

class DeviceFactoryMediator {
    /**
     * Stays null until something assigns it, so callers must handle the unset case.
     */
    var datasource: Provider<DeviceFactoryDataSource>? = null
}
