/*
 * Groups the two device-reading use cases, whose private properties can be read only through the
 * getter methods.
 */
package ik.emerge.velsario.transaction.sunmi.usecases

data class UseCaseBundle(
    private val transactionUseCase: ExecuteTransactionUseCase,
    private val textUseCase: ProcessTransactionUseCase
) {

    fun getTransactionUseCaseRef() = transactionUseCase
    fun getTextUseCaseRef() = textUseCase

}
