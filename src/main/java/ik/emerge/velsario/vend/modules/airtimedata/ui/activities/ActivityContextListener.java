/*
 * Forwards the activity's context-available callback to AirtimeActivityBase.inject, so injection
 * runs as soon as the activity has a context.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.activities;

import android.content.Context;

public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final AirtimeActivityBase activity;

    public ActivityContextListener(AirtimeActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
