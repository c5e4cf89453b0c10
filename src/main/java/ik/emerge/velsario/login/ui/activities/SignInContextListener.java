/*
 * Listener that BaseSignInActivity's constructor registers; when the context becomes available it
 * forwards to inject(), which injects members only once, and it ignores the context it is given.
 */
package ik.emerge.velsario.login.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SignInContextListener implements OnContextAvailableListener {
    public final BaseSignInActivity activity;

    public SignInContextListener(BaseSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
