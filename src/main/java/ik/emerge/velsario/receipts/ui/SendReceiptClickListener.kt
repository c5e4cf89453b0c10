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
                    // Checks run in order, so the first option wins when both are checked; with
                    // neither checked nothing is sent and the dialog stays open.
                    when {
                        binding.firstOptionCheck.isChecked -> {
                            viewModel.sendReceipt(StringSource.PlainString(binding.firstOptionInput.text.toString()))
                        }
                        binding.secondOptionCheck.isChecked -> {
                            viewModel.sendReceipt(StringSource.KeyedString(binding.secondOptionInput.text.toString()))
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
