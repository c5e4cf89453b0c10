/*
 * Click handler for the selection dialog's buttons: it closes the dialog first and then reports
 * the choice to the SelectionListener.
 */
package ik.emerge.velsario.base.ui.dialog;

import android.view.View;

// Index 0 is the "yes" button; any other index is treated as "no"
public final class DialogButtonClickListener implements View.OnClickListener {
  public final MachineSelectionDialog dialog;
  public final MachineSelectionDialog.SelectionListener callback;

  public final int index;

  public DialogButtonClickListener(
      MachineSelectionDialog dialog, MachineSelectionDialog.SelectionListener callback, int index) {

    this.index = index;
    this.dialog = dialog;
    this.callback = callback;
  }

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0:
        // Dismissing before the callback means the dialog is already closed when onPositiveClick
        // or onNegativeClick runs.
        dialog.dismiss();
        callback.onPositiveClick();
        break;
      default:
        dialog.dismiss();
        callback.onNegativeClick();
        break;
    }
  }
}
