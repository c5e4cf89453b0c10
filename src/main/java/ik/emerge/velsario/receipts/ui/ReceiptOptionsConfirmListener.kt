/*
 * On confirmation, prints the receipt through activity.printReceipt with this listener's mode.
 * Outside terminal mode, or on a BluPad5000, the id is parsed from transaction.tranId and any
 * exception is caught and printed. Otherwise the dialog is cancelled first and
 * activity.transactionId is used. In both paths btPrinted is read before it is set to true, so the
 * first print passes false and later prints pass true.
 */
package ik.emerge.velsario.receipts.ui

import android.content.DialogInterface
import app.connector.AppPreferences
import app.strings2.StringTable

/*Triggers print receipt function in activity when confirmed by user*/
public class ReceiptOptionsConfirmListener(private val activity: ReceiptOptionsActivity, private val mode: Int) : DialogInterface.OnClickListener {
  public override fun onClick(dialog: DialogInterface, which: Int) {
      val isTerminal = AppPreferences.isTerminalMode()
          if (!isTerminal || activity.isBluPad5000) {
              try {
                  val transaction = activity.transaction
                  // The short string is only read here; the printed id comes from tranId
                  if (!transaction?.tranShortStr.equals(StringTable.a(72838), true)) {
                      activity.transaction?.tranShortStr
                  }
                  // A null transaction or tranId gives 0. A non-numeric tranId throws
                  // NumberFormatException, which the catch below handles.
                  val parsed = activity.transaction?.tranId?.toLong() ?: 0L

                  val btPrinted = activity.btPrinted
                  if (!btPrinted) {
                      activity.btPrinted = true
                  }

                  // Passes the btPrinted value from before this call, not the value just set.
                  activity.printReceipt(parsed, mode, btPrinted)
              } catch (exception: Exception) {
                  exception.printStackTrace()
              }
          } else {
              // Only this branch closes the dialog explicitly.
              dialog.cancel()
              val transactionId = activity.transactionId
              val btPrinted = activity.btPrinted
              if (!btPrinted) {
                  activity.btPrinted = true
              }
              activity.printReceipt(transactionId, mode, btPrinted)
          }
  }
}
