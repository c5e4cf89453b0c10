/*
 * Suspends while collecting the printing state, handing each emitted value to the activity's
 * handlePaymentResult.
 */
package ik.emerge.velsario.receipts.ui

suspend fun printingObserver(activity: ReceiptOptionsActivity) = 
	activity.sendReceiptViewModel.printingState().collect {
		activity.handlePaymentResult(it)
	}
