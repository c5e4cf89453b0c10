/*
 * Implements a context-available listener that triggers member injection on an
 * InjectableHomeActivity.
 */
package ik.emerge.velsario.home;

import android.content.Context;

public final class InjectOnContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableHomeActivity activity;

    public InjectOnContextListener(InjectableHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Runs when AndroidX reports the activity's context as available, before the activity's
        // own onCreate logic uses its injected fields.
        activity.inject();
    }
}
