/*
 * Routes a receipt-sending action by its type: keyed strings go out as SMS receipts and plain
 * strings as email receipts.
 */
package ik.emerge.velsario.receipts.ui

import results.StringSource

suspend fun sendReceiptActionObserver(activity: ReceiptOptionsActivity, action: StringSource) 
{
	when (action) {
		is StringSource.KeyedString -> activity.sendSmsReceipt(action.value)
		is StringSource.PlainString -> activity.sendEmailReceipt(action.value)
	}
}
