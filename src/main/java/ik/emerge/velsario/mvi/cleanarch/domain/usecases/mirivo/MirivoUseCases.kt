/*
 * Groups the start, cancel and signature transaction use cases into one holder.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.mirivo

class MirivoUseCases(
    val startTransaction: StartMirivoTransaction,
    val cancelTransaction: CancelDatectsTransaction,
    val doSignature: DoMirivoSignature
)
