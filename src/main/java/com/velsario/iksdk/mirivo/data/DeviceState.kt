package com.velsario.iksdk.mirivo.data

/**
 * Package-level stages; MirivoDevice reports the core enum of the same name instead.
 */
enum class DeviceState {
    NOT_CONNECTED,
    SELECT_DEVICE,
    CONNECTED,
    CONFIGURING_DEVICE,
    DEVICE_CONFIGURED
}
