/*
 * Injects a splash activity exactly once, when the listener that the constructor registers reports
 * that a context is available.
 */
package ik.emerge.velsario.splashscreen.ui;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class SplashBaseActivity extends IKBaseActivity  {
    public boolean injected = false;

    public SplashBaseActivity() {
        super();
        addOnContextAvailableListener(new SplashInjectListener(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so a repeat call does nothing, including one made
        // while injection is still running.
        if (!injected) {
            injected = true;
            ((SplashActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
