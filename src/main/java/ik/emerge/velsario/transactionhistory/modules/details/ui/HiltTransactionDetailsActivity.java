/*
 * Injects the details activity once its context is available. The constructor registers a listener
 * that calls inject. That method reads the activity's generated component, casts it to
 * TransactionDetailsActivityComponent and has it inject this activity.
 */
package ik.emerge.velsario.transactionhistory.modules.details.ui;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTransactionDetailsActivity extends IKBaseActivity {
    public boolean injected=false;

    public HiltTransactionDetailsActivity() {
        this.addOnContextAvailableListener(new TransactionDetailsActivityContextListener(this));
    }

    @Override
    public final void inject() {
        // The flag limits injection to the first call, so later inject calls do nothing.
        if (!injected) {
            injected = true;
            ((TransactionDetailsActivityComponent)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTransactionDetailsActivity((TransactionDetailsActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
