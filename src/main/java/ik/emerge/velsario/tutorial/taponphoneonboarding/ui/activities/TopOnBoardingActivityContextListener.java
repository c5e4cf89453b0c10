/*
 * Passes the androidx context-available callback on to the onboarding activity. It keeps the
 * activity given at construction and calls its inject method when the context arrives, without
 * using the context itself.
 */
package ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TopOnBoardingActivityContextListener implements OnContextAvailableListener {
    public final HiltTopOnBoardingActivity activity;

    public TopOnBoardingActivityContextListener(HiltTopOnBoardingActivity injectingActivity) {
        activity = injectingActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
