/*
 * Forwards the context-available callback to the activity's inject(), which ignores every call
 * after the first.
 */
package ik.emerge.velsario.splashscreen.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashInjectListener implements OnContextAvailableListener {
    public final SplashBaseActivity activity;

    public SplashInjectListener(SplashBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The context argument is unused because the activity supplies its own component.
        activity.inject();
    }
}
