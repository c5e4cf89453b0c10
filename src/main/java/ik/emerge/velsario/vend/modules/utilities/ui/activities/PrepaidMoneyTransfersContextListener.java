/*
 * Performs one-time member injection of the activity through the activity's own component once a
 * context is available.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A {@link OnContextAvailableListener} that members-inject the Activity when the context is
 * available in {@code GeneratedComponentActivity}.
 */
public final class PrepaidMoneyTransfersContextListener
        implements OnContextAvailableListener {

    public final GeneratedComponentActivity activity;

    public PrepaidMoneyTransfersContextListener(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated notification does nothing. The
            // activity must really be a PrepaidMoneyTransfersActivity, and its component a
            // PrepaidMoneyTransfersActivityInjector, or the casts throw ClassCastException.
            activity.injected = true;
            ((PrepaidMoneyTransfersActivityInjector) activity
                    .generatedComponent()).injectPrepaidMoneyTransfersActivity(
                    (PrepaidMoneyTransfersActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
