/*
 * Routes a tap on a calculator bottom-sheet option by the index fixed when the listener is built.
 * Index 0 resets the fragment's reference and closes the sheet. Index 1 resets it and goes to
 * checkout.
 */
package ik.emerge.velsario.transaction.calculator.ui

import android.view.View
import app.ui.sheet.ColorBottomSheet
import app.strings2.StringTable

class CalculatorDialogClickListener(private val fragment: CalculatorFragment, private val dialog: ColorBottomSheet, private val index: Int) :
  View.OnClickListener {
  override fun onClick(v: View) {
    when (index) {
      0 -> {
        fragment.reference = StringTable.decode(78298)
        dialog.dismiss()
      }
      1 -> {
        fragment.reference = StringTable.decode(78298)
        fragment.goToCheckout(dialog)
      }
      else -> if (fragment.reference.length <= fragment.maxCharacters) {
        fragment.goToCheckout(dialog)
      }
    }
  }
}
