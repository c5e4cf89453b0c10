/*
 * Supplies an activity base that injects itself once its context becomes available.
 */
package ik.emerge.velsario.home;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class InjectableHomeActivity extends IKBaseActivity {
    public InjectableHomeActivity() {
        // Registered in the constructor so the listener is in place before the context-available
        // event fires.
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            // Both casts require the runtime object to implement GeneratedComponentManagerHolder
            // and to be a HomeActivity; otherwise a ClassCastException is thrown here.
            injected = true;
            ((HomeActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((HomeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
