/*
 * Runs member injection for BusinessAnalyticsActivity when its context becomes available, taking
 * the component from the activity's lazily built manager and ignoring the supplied context.
 */
package ik.emerge.velsario.manage.businessanalytics.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class BusinessAnalyticsContextListener implements OnContextAvailableListener {
    public final BaseBusinessAnalyticsActivity activity;

    public BusinessAnalyticsContextListener(BaseBusinessAnalyticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseBusinessAnalyticsActivity activity = this.activity;
        // The flag is set before the inject call, so repeat callbacks never inject twice; if
        // inject throws, the flag still stays true.
        if (!activity.injected) {
            activity.injected = true;
            ((BusinessAnalyticsComponent) activity.generatedComponent())
                    .inject((BusinessAnalyticsActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
