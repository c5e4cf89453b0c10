/*
 * Four singleton print states; being sealed, a when over them can be exhaustive.
 */
package ik.emerge.velsario.receipts.data

sealed class PrintAction {
    object Idle : PrintAction()
    object CustomerReceipt : PrintAction()
    object MerchantReceipt : PrintAction()
    object DonePrinting : PrintAction()
}
