/*
 * Runs the welcome activity's member injection once its context becomes available. The host's
 * injected flag limits this to one run even if the callback fires again. For the call, the host is
 * cast to WelcomeActivity and its component to WelcomeActivityInjector.
 */
package ik.emerge.velsario.welcome.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    public ContextAvailableListener(InjectableActivity injectableActivity) {
        this.host = injectableActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.host;
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ((WelcomeActivityInjector) injectableActivity.generatedComponent()).injectActivity((WelcomeActivity) UnsafeCasts.unsafeCast(injectableActivity));
        }
    }
}
