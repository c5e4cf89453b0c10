/*
 * Editor action listener built with a variant number that selects a switch branch, where 0 takes
 * the first branch and any other number takes the default one. Returning false leaves the action
 * to TextView's own handling.
 */
package ik.emerge.velsario.receipts.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SendReceiptEditorActionListener implements TextView.OnEditorActionListener {
  public final int variant;

  public SendReceiptEditorActionListener(int id) {
    this.variant = id;
  }

  // Neither variant consumes the action; both only read the dialog's static field.
  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    switch (this.variant) {
      case 0:
        int i = SendReceiptFragmentDialog.defaultValue;
        return false;
      default:
        int i2 = SendReceiptFragmentDialog.defaultValue;
        return false;
    }
  }
}
