/*
 * Injects a ReferenceActivity through the component of the activity it was built with, once that
 * activity's context becomes available.
 */
package ik.emerge.velsario.transaction.reference.ui;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReferenceActivityContextListener implements OnContextAvailableListener {
    public final InjectableReferenceActivity activity;

    public ReferenceActivityContextListener(InjectableReferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a second callback or a re-entrant call does
        // nothing; the cast requires the activity to be a ReferenceActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ReferenceActivityInjector) activity.generatedComponent()).injectActivity((ReferenceActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
