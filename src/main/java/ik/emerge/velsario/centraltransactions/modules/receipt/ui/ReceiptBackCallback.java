/*
 * Sends back presses to ReceiptFragment.closeFragment. It is created enabled, so it intercepts
 * back as soon as it is registered.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui;

import androidx.activity.OnBackPressedCallback;

public final class ReceiptBackCallback extends OnBackPressedCallback {

    public final ReceiptFragment fragment;

    public ReceiptBackCallback(ReceiptFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.closeFragment();
    }
}
