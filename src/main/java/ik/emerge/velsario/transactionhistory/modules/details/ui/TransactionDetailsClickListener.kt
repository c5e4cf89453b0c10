/*
 * Handles a click on the transaction details screen in one of two ways. It can start
 * ReceiptOptionsActivity with the activity's transaction index, status and timestamp plus three
 * fixed boolean flags. Otherwise it asks the activity's view model to reload receipt details for
 * its receipt label.
 */
package ik.emerge.velsario.transactionhistory.modules.details.ui

import android.content.Intent
import android.view.View
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity
import app.strings2.StringTable

class TransactionDetailsClickListener(val activity: TransactionDetailsActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Action 0 opens the receipt options; any other action reloads the receipt details
        when (action) {
            0 -> {
                val intent = Intent(activity, ReceiptOptionsActivity::class.java)
                // The index is sent as a String, so the receiving screen must read it as a string
                // extra rather than an Int.
                intent.putExtra(StringTable.a(72275), activity.transactionIndex.toString())
                intent.putExtra(StringTable.a(72276), activity.transactionStatus)
                intent.putExtra(StringTable.a(72277), true)
                intent.putExtra(StringTable.a(72278), false)
                intent.putExtra(StringTable.a(72279), true)
                intent.putExtra(StringTable.a(72280), activity.timestamp)
                activity.startActivity(intent)
            }
            else -> {
                activity.viewModel.value.loadReceiptDetails(activity.receiptLabel)
            }
        }
    }
}
