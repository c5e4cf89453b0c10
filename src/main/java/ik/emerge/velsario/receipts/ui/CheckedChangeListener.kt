/*
 * Keeps the SMS and e-mail choices of SendReceiptFragmentDialog exclusive: action 0 serves the SMS
 * option and action 1 the e-mail option. Checking one option unchecks the other, which fires the
 * other listener with isChecked false, so that listener hides and resets its own input. Any other
 * action does nothing. Both branches cast the payload to SendReceiptFragmentDialog, so any other
 * payload throws ClassCastException.
 */
package ik.emerge.velsario.receipts.ui

import android.widget.CompoundButton
import android.view.View
import app.strings2.StringTable

/*Switches between the SMS and e-mail receipt inputs*/
public class CheckedChangeListener(private val payload: Any, private val action: Int) : CompoundButton.OnCheckedChangeListener {

  public override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
    // This lookup runs on every callback, even for an unknown action.
    val emptyText = StringTable.a(72756)
    when (action) {
      0 -> {
          val dialog = payload as SendReceiptFragmentDialog
          // Show the phone input and give it focus
          if (isChecked) {
              val binding = dialog.binding
              // If the e-mail option was checked, this fires its listener (action 1, false), which
              // hides the e-mail input and resets its text.
              binding.emailOption.setChecked(false)
              binding.phoneInput.setVisibility(View.VISIBLE)
              binding.phoneInput.requestFocus()
          } else {
              val binding = dialog.binding
              // INVISIBLE keeps the input's layout space, so the dialog does not change size.
              binding.phoneInput.setVisibility(View.INVISIBLE)
              binding.phoneInput.setText(emptyText)
          }
      }
      1 -> {
          val dialog = payload as SendReceiptFragmentDialog
          // Show the e-mail input and give it focus
          if (isChecked) {
              val binding = dialog.binding
              binding.smsOption.setChecked(false)
              binding.emailInput.setVisibility(View.VISIBLE)
              binding.emailInput.requestFocus()
          } else {
              val binding = dialog.binding
              binding.emailInput.setVisibility(View.INVISIBLE)
              binding.emailInput.setText(emptyText)
          }
      }
      }
  }
}
