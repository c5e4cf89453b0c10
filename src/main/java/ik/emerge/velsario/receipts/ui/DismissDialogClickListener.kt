package ik.emerge.velsario.receipts.ui

import android.view.View

/*Dismisses dialog as result of button click*/
public class DismissDialogClickListener(private val fragment: PrintReceiptDialogFragment, private val action: Int) : View.OnClickListener {
  public override fun onClick(view: View) {
      // Both branches dismiss, so the action value does not change behaviour.
      when (action) {
      0 -> {
          // Close dialog
          fragment.dismiss()
      }

      else -> {
          // Close dialog without action
          fragment.dismiss()
      }
      }
  }
}
