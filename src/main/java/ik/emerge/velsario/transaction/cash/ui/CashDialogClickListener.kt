/*
 * Handles dialog buttons on the cash payment screen in one of two modes, chosen by which
 * constructor built it. The mode that holds a transaction opens the receipt options screen for
 * that cash sale. The other mode holds a string-table entry and may start the printer drawer
 * device. The button that was pressed (which) is ignored, so every button in the dialog does the
 * same thing.
 */
package ik.emerge.velsario.transaction.cash.ui

import android.content.DialogInterface
import android.content.Intent
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity
import java.io.Serializable
import app.strings2.StringTable
import app.connector.AppPreferences
import app.connector.FormatUtils

class CashDialogClickListener : DialogInterface.OnClickListener {
    private val activity: PaymentCashActivity
    private val type: Int
    private val data: Serializable

    /**
     * Mode 1 stores a fixed string-table entry as its data.
     */
    constructor(activity: PaymentCashActivity) {
        this.type = 1
        this.activity = activity
        this.data = StringTable.decode(46574)
    }

    /**
     * Mode 0 stores the transaction whose receipt will be offered.
     */
    constructor(activity: PaymentCashActivity, transaction: Transaction) {
        this.type = 0
        this.activity = activity
        this.data = transaction
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (this.type) {
            0 -> {
                data as Transaction
                val count = AppPreferences.getReceiptOptionsCount()
                // The stored receipt-options counter goes up by one per use and stops at 50. A
                // count of 49 becomes 50, and 50 stays 50.
                if (count < 50) {
                    AppPreferences.setReceiptOptionsCount(count + 1)
                }
                FormatUtils.hideKeyboard(activity)
                val intent = Intent(activity, ReceiptOptionsActivity::class.java)
                intent.putExtra(StringTable.decode(46578), data.description)
                intent.putExtra(StringTable.decode(46579), com.belrirex.sdk.datatypes.Transaction.Type.TYPE_CASH.shortStr)
                intent.putExtra(StringTable.decode(46580), data.amount)
                intent.putExtra(StringTable.decode(46581), true)
                // The dialog is dismissed and the keyboard hidden before the receipt screen starts
                // with request code 1, which the activity sees when the result comes back.
                dialog.dismiss()
                activity.startActivityForResult(intent, 1)
            }
            else -> {
                data as String
                // The drawer device is started only when the stored entry equals this compared
                // entry. Otherwise the click does nothing.
                if (data == StringTable.decode(46577)) {
                    activity.startPrinterDrawerDevice(false)
                }
            }
        }
    }
}
