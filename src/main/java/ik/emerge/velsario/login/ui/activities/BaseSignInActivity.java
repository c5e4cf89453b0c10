/*
 * Base class for SignInActivity that runs member injection once its context becomes available: the
 * constructor registers a SignInContextListener, and that listener calls inject().
 */
package ik.emerge.velsario.login.ui.activities;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;

public abstract class BaseSignInActivity extends IKBaseActivity {
    public boolean injected = false;

    public BaseSignInActivity() {
        addOnContextAvailableListener(new SignInContextListener(this));
    }

    @Override
    public final void inject() {
        // The flag turns repeat calls into no-ops; the explicit casts below require this object to
        // be a GeneratedComponentManager whose component is a SignInComponent.
        if (!injected) {
            injected = true;
            ((SignInComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((SignInActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
