/*
 * Click listener that forwards a tap to one of an overlay's two callbacks, chosen by an int fixed
 * at construction.
 */
package ik.emerge.velsario.transaction.sunmi.ui;

import android.view.View;

public final class ErrorOverlayClickListener2 implements View.OnClickListener {
    public final TransactionErrorMessageOverlayComponent overlay;
    // 0 runs the retry action, any other value the dismiss action.
    public final int action;

    public ErrorOverlayClickListener2(TransactionErrorMessageOverlayComponent overlay, int action) {
        this.action = action;
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View v) {
        // Callbacks are fetched from the overlay at click time, not at construction; for example,
        // action 1 and action -5 both dismiss.
        switch (action) {
            case 0:
                overlay.getOnRetryAction().invoke();
                break;
            default:
                overlay.getOnDismissAction().invoke();
                break;
        }
    }
}
