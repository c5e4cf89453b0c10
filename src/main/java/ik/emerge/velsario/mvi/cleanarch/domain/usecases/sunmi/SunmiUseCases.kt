/*
 * Bundles the two Sunmi use cases so callers can receive them as one value.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.sunmi

data class SunmiUseCases (
    val keyLoadingStatus: KeyLoadingStatus,
    val deviceId: DeviceId
)
