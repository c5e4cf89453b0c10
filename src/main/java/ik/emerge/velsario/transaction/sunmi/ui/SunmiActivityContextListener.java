/*
 * Calls the activity's inject() once its context is available; the activity's own flag, not this
 * listener, keeps injection to a single run.
 */
package ik.emerge.velsario.transaction.sunmi.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SunmiActivityContextListener implements OnContextAvailableListener {
    public final InjectableSunmiActivity activity;

    public SunmiActivityContextListener(InjectableSunmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
