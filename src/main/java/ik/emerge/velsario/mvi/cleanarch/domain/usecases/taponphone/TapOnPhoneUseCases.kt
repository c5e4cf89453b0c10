/*
 * Bundles the tap-on-phone use case objects so a caller can take all eleven through one
 * constructor parameter and reach each by its property.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone

/**
 * Being a data class, equality and copy work on these references, so two bundles are equal only
 * when their use case objects are equal.
 */
data class TapOnPhoneUseCases(
    val deviceTapOnPhoneCompatible: DeviceTapOnPhoneCompatible,
    val deviceEnrolled: DeviceEnrolled,
    val nfcEnabled: NfcEnabled,
    val onBoarding: OnBoarding,
    val cancelTransaction: CancelTransaction,
    val checkDeviceEnrollment: CheckDeviceEnrollment,
    val enrollForTapOnPhone: EnrollForTapOnPhone,
    val unEnrollForTapOnPhone: UnEnrollForTapOnPhone,
    val startTapOnPhoneTransactionUsecase: StartTapOnPhoneTransactionUseCase,
    val clear: Clear,
    val observeTimeLong: ObserveTimeLong
)
