/*
 * Injects the activity's fields when its context becomes available, by casting the activity's
 * component to CentralTransactionActivityInjector. The activity's injectionDone flag is set first,
 * so any later context callback skips injection.
 */
package ik.emerge.velsario.centraltransactions.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class CentralTransactionContextListener implements OnContextAvailableListener {
    public final CentralTransactionActivityBase activity;

    public CentralTransactionContextListener(CentralTransactionActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injectionDone) {
            activity.injectionDone = true;
            ((CentralTransactionActivityInjector) activity.generatedComponent())
                    .injectCentralTransactionActivity((CentralTransactionActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
