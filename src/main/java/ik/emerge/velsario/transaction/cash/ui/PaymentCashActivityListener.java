/*
 * On the first context-available callback, marks the activity as injected and asks its component
 * to inject it; later callbacks do nothing.
 */
package ik.emerge.velsario.transaction.cash.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class PaymentCashActivityListener implements OnContextAvailableListener {
    public final PaymentCashActivityBase activity;

    public PaymentCashActivityListener(PaymentCashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        PaymentCashActivityBase activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a re-entrant callback during injection also
            // returns early.
            activity.injected = true;
            ((PaymentCashActivityComponent) activity.generatedComponent()).inject(((PaymentCashActivity) UnsafeCasts.unsafeCast(activity)));
        }
    }
}
