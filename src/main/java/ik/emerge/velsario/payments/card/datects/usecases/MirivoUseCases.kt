package ik.emerge.velsario.payments.card.datects.usecases

/**
 * The pin-pad payment use cases, all over one card transaction repository.
 */
class MirivoUseCases(
    val startMirivoTransaction: StartMirivoTransaction,
    val mirivoCardAction: MirivoCardAction,
    val mirivoCardStatusAction: MirivoCardStatusAction,
)
