package ik.emerge.velsario.cashadvance.ui;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the stats activity once its context becomes available.
 */
public final class CashAdvanceStatsContextListener implements OnContextAvailableListener {

    public final CashAdvanceStatsActivityBase statsActivity;

    /**
     * Constructor of listener
     * @param statsActivity - base activity
     */
    public CashAdvanceStatsContextListener(CashAdvanceStatsActivityBase statsActivity) {
        this.statsActivity = statsActivity;
    }

    /**
     * Injects the activity's members the first time a context is available.
     * @param context - the available context
     */
    @Override
    public void onContextAvailable(Context context) {
        // The guard lives here on the activity's injected field, so that field must stay writable
        // from this package. generatedComponent builds the component manager on first use.
        if (!statsActivity.injected) {
            statsActivity.injected = true;
            ((CashAdvanceStatsInjector) statsActivity.generatedComponent())
                    .injectCashAdvanceStatsActivity((CashAdvanceStatsActivity) UnsafeCasts.unsafeCast(statsActivity));
        }
    }
}
