/*
 * Groups the three MasterPass use cases so callers hold one value.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.masterpass

data class MasterPassUseCases (
    val obtainQrCode: ObtainQRCode,
    val closeMasterPass: CloseMasterPass,
    val sendPayRequest: SendPayRequest
)
