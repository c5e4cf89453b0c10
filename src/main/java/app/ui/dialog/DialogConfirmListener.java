package app.ui.dialog;

/**
 * Single callback fired when the user confirms a dialog.
 */
public interface DialogConfirmListener {
    void onConfirm();
}
