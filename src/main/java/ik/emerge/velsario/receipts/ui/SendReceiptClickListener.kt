/*
 * Handles clicks in the send-receipt dialog. Depending on the action passed in, it either reads
 * which destination option is checked in the dialog's binding and passes the typed email or phone
 * to the dialog's view model, or it dismisses the dialog.
 */
package ik.emerge.velsario.receipts.ui

import android.view.View
import results.StringSource

class SendReceiptClickListener(
    private val dialog: SendReceiptFragmentDialog,
    private val action: Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 sends the receipt to the selected destination, any other action closes the dialog
        when(action) {
            0 -> {
                with(dialog) {
                    // This when has no else branch, so if neither option is checked the click does
                    // nothing.
                    when {
                        binding.emailOption.isChecked -> {
                            viewModel.sendReceiptRequest(StringSource.PlainString(binding.emailInput.text.toString()))
                        }
                        binding.smsOption.isChecked -> {
                            viewModel.sendReceiptRequest(StringSource.KeyedString(binding.phoneInput.text.toString()))
                        }
                    }
                }
            }
           else -> {
               dialog.dismiss()
           }
        }
    }
}
