/*
 * Holds an optional supplier that is called to get the device factory data source.
 */
package com.velsario.iksdk.device

class DeviceFactoryMediator {
    var datasource: (() -> DeviceFactoryDataSource)? = null
}
