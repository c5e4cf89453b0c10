/*
 * Checks the tendered cash amount against the transaction total when Pay is tapped. A toast
 * explains why the payment is refused. Otherwise the listener shows a non-cancellable wait dialog,
 * opens the cash drawer if one is enabled and connected, and starts the background cash
 * transaction. The activity keeps the dialog in progressDialog, which other code can use.
 */
package ik.emerge.velsario.transaction.cash.ui

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.belrirex.sdk.printer.bluetooth.DrawerManager
import dialogs.ProgressDialogHolder
import ik.emerge.velsario.R
import java.io.IOException
import app.strings2.StringTable
import app.connector.AppPreferences
import app.connector.FormatUtils

class CashPayClickListener(val activity: PaymentCashActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val tag = StringTable.decode(46528)
        val drawerErrorPrefix = StringTable.decode(46529)
        val shortfallPrefix = StringTable.decode(46530)
        val amountLogPrefix = StringTable.decode(46531)
        try {
            Log.d(tag, amountLogPrefix + activity.amount)
            val amount = activity.amount
            val noError = StringTable.decode(46533)
            // Amounts are in minor units. A tendered amount of zero gives its own message. A
            // shortfall message shows the total divided by 100, so 1250 displays as 12.50.
            val message = if (amount == 0L) {
                StringTable.decode(46534)
            } else if (amount - activity.transaction.amount < 0L) {
                shortfallPrefix + FormatUtils.getCurrencySymbol(activity) + StringTable.decode(46536) +
                    FormatUtils.createAmountFormat().format(activity.transaction.amount / 100.0) + StringTable.decode(46537)
            } else {
                noError
            }
            // Any message other than noError means the payment cannot go ahead
            if (message.compareTo(noError) != 0) {
                val toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                // The toast is centred, using half of its default offsets.
                val xOffset = toast.xOffset / 2
                val yOffset = toast.yOffset / 2
                toast.setGravity(Gravity.CENTER, xOffset, yOffset)
                toast.show()
                return
            }
            val builder = ProgressDialogHolder.Builder(activity)
            builder.setIcon(R.drawable.icon_dialog_please_wait)
            builder.setCancelable(false)
            // A failure to open the drawer is only logged. The payment still goes ahead.
            if (AppPreferences.isCashDrawerEnabled() && DrawerManager.getInstance(activity).isDrawerConnected()) {
                try {
                    DrawerManager.getInstance(activity).getDrawer().open()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e(tag, drawerErrorPrefix + e.message)
                }
            }
            // The dialog is stored on the activity before the background transaction starts.
            activity.progressDialog = builder.build()
            activity.progressDialog!!.show()
            activity.performCashTransactionFromBackGround()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
