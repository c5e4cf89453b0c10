package app.ui.dialog;

/**
 * Callbacks for a dialog being shown or dismissed, or for an error or a retry.
 */
@Deprecated
public interface DialogActionListener {
    void onDismiss();

    void onError();

    void onRetry();

    void onShow();
}
