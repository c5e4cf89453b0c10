package ik.emerge.velsario.vend

/** Whether vend device-ID support is enabled; fixed to off. */
object DeviceIdFeature {

    /**
     * Constant false, so any check on this flag always takes the path without device-ID support.
     */
    val hasDeviceID = false
}
