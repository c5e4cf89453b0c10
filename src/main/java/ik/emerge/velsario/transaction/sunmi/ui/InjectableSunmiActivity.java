/*
 * Base activity that registers SunmiActivityContextListener in its constructor; its inject() casts
 * itself to a component holder and injects itself as a SunmiTransactionActivity.
 */
package ik.emerge.velsario.transaction.sunmi.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class InjectableSunmiActivity extends IKBaseActivity {
    public boolean injected21 = false;

    public InjectableSunmiActivity() {
        super();
        addOnContextAvailableListener(new SunmiActivityContextListener(this));
    }

    @Override
    public final void inject() {
        // injected21 is set before the injector call, so repeated inject() calls do nothing; the
        // casts require the runtime object to be both a component holder and a
        // SunmiTransactionActivity.
        if (!injected21) {
            injected21 = true;
            ((SunmiTransactionActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSunmiTransaction((SunmiTransactionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
