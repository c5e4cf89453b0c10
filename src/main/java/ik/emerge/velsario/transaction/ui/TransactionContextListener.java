/*
 * Runs the activity's inject() when its context becomes available; repeated callbacks have no
 * effect because inject() checks its own injected22 flag.
 */
package ik.emerge.velsario.transaction.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TransactionContextListener implements OnContextAvailableListener {
    public final InjectableTransactionActivity activity;

    public TransactionContextListener(InjectableTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
