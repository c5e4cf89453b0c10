/*
 * Passes the androidx context-available callback on to the details activity. It keeps the activity
 * given at construction and calls its inject method when the context arrives, without using the
 * context itself.
 */
package ik.emerge.velsario.transactionhistory.modules.details.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TransactionDetailsActivityContextListener implements OnContextAvailableListener {
    public final HiltTransactionDetailsActivity activity;

    public TransactionDetailsActivityContextListener(HiltTransactionDetailsActivity injectingActivity) {
        activity = injectingActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
