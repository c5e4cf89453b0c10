/*
 * Bundles the check and accept agreement use cases so that both can be passed as one value.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.useragreement

data class UserAgreementUseCases(
    val checkUserAgreementUseCase: CheckUserAgreementUseCase,
    val acceptUserAgreementUseCase: AcceptUserAgreementUseCase
)
