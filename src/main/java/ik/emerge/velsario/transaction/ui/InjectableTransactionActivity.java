/*
 * Base activity that registers TransactionContextListener in its constructor. Its inject() gets
 * the component through a cast to GeneratedComponentManagerHolder and injects itself as a
 * TransactionActivity.
 */
package ik.emerge.velsario.transaction.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class InjectableTransactionActivity extends IKBaseActivity {
    public boolean injected22 = false;

    public InjectableTransactionActivity() {
        super();
        addOnContextAvailableListener(new TransactionContextListener(this));
    }

    @Override
    public final void inject() {
        // injected22 is set before injecting, so later calls return at once; the casts require the
        // runtime object to be a TransactionActivity that holds a component.
        if (!injected22) {
            injected22 = true;
            ((TransactionActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTransaction((TransactionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
