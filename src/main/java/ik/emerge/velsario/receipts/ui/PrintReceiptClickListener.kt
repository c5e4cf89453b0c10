package ik.emerge.velsario.receipts.ui

import android.view.View
import app.binding.PrintReceiptDialogBinding
import results.OutcomeMarkers
import app.strings2.StringTable

/**
 * The action picks the outcome: 0 is failure after dismissing, 1 is success, any other value is
 * cancelled.
 */
public class PrintReceiptClickListener(private val dialog: PrintReceiptDialogFragment, private val binding: PrintReceiptDialogBinding, private val action: Int) : View.OnClickListener {

  public override fun onClick(view: View) {
      val eventName = StringTable.a(72441)
      val printTextKey = StringTable.a(72442)
      val msgKey = StringTable.a(72443)
      when (action) {
      // Only this branch dismisses; the others leave the dialog open.
      0 -> {
          // Close dialog, then report the outcome and log the pressed button
          dialog.dismiss()
          dialog.viewModel.onButtonClicked(OutcomeMarkers.FailureOutcome)
          // Each branch logs the text of its own button along with the dialog message.
          dialog.alertsService.trackEvent(eventName, mapOf(msgKey to dialog.message, printTextKey to binding.doneButton.text.toString()))
      }

      1 -> {
          // Report the outcome and log the pressed button
          dialog.viewModel.onButtonClicked(OutcomeMarkers.SuccessOutcome)
          dialog.alertsService.trackEvent(eventName, mapOf(msgKey to dialog.message, printTextKey to binding.sendText.text.toString()))
      }

      else -> {
          // Report the outcome and log the pressed button
          dialog.viewModel.onButtonClicked(OutcomeMarkers.CancelledOutcome)
          dialog.alertsService.trackEvent(eventName, mapOf(msgKey to dialog.message, printTextKey to binding.printText.text.toString()))
      }
      }
  }
}
