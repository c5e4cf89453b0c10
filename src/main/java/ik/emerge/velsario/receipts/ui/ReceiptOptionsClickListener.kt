/*
 * Handles three receipt-screen buttons by action. Action 0 opens SendReceiptFragmentDialog, action
 * 1 builds a PrintReceiptDialogFragment from the activity's status fields, and any other value
 * navigates home.
 */
package ik.emerge.velsario.receipts.ui

import android.view.View
import ik.emerge.velsario.R
import app.strings2.StringTable

/*Click handler for the receipt options screen buttons*/
public class ReceiptOptionsClickListener(private val activity: ReceiptOptionsActivity, private val action: Int) : View.OnClickListener {
  public override fun onClick(view: View) {
      when (action) {
      0 -> {
          // Show the send receipt dialog
          SendReceiptFragmentDialog().show(activity.supportFragmentManager, StringTable.a(72856))
      }

      1 -> {
          // Pick the status texts, colour and icon before showing the print dialog
          val isReceiptSent = activity.receiptSent
          // When receiptSent is true, the text, date, colour and icon all come from the activity's
          // status fields. Otherwise the title and detail are used, and isVoidRequest picks the
          // colour and icon.
          val receiptText = if (isReceiptSent) {
              activity.statusText
          } else {
              activity.statusTitle
          }
          val receiptDate = if (isReceiptSent) {
              activity.statusDate
          } else {
              activity.statusDetail
          }
          // For example, receiptSent false and isVoidRequest true gives new_black and ic_success,
          // while both false gives new_red and ic_fail.
          val colorRes = if (isReceiptSent) activity.statusColor else if (activity.isVoidRequest) R.color.new_black else R.color.new_red
          val iconRes = if (isReceiptSent) activity.statusIcon else if (activity.isVoidRequest) R.drawable.ic_success else R.drawable.ic_fail
          val receiptNumber = activity.tranShortStr
          val transactionData = activity.transaction
          // The reference joins tranShortStr and tranId. A null transaction puts the text "null"
          // after the short string. The dialog's tag is the fragment's simple class name.
          PrintReceiptDialogFragment.newInstance(iconRes, receiptText, receiptDate, "$receiptNumber${transactionData?.tranId}", colorRes, false).show(activity.supportFragmentManager, PrintReceiptDialogFragment::class.simpleName)
      }

      else -> {
          activity.navigateToHome()
      }
      }
  }
}
