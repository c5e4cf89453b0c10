/*
 * Sets up Hilt injection for the history fragment. It lazily builds one FragmentComponentManager,
 * wraps the host context through that manager, and injects the fragment during attach. Both
 * onAttach overloads fill the wrapper first and then inject, sharing one flag so injection runs
 * once. getContext, the layout inflater and the view-model factory all go through that wrapper or
 * Hilt's default factories.
 */
package ik.emerge.velsario.transactionhistory.modules.history.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.generated.component.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

import app.strings2.StringTable;

public abstract class HiltTransactionHistoryFragment extends IKBaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock=new Object();
    public boolean injected=false;

    public HiltTransactionHistoryFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // A fragment with no base context returns null. It falls through to return the wrapper
        // only when the fix flag read earlier says disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        this.initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        // Because the flag is shared, whichever onAttach overload runs first injects and the other
        // skips.
        if (!injected) {
            injected = true;
            ((TransactionHistoryFragmentComponent)generatedComponent()).injectTransactionHistoryFragment((TransactionHistoryFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper context from the component manager, so views this
        // fragment inflates get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Uses double-checked locking. The volatile read lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void initializeContext() {
        // Runs only once. Later calls keep the first wrapper and the flag read alongside it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to this same activity, for example on a second attach,
        // or checkState fails with a StringTable message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.lookup(40148));
        this.initializeContext();
        if (!injected) {
            injected = true;
            ((TransactionHistoryFragmentComponent)generatedComponent()).injectTransactionHistoryFragment((TransactionHistoryFragment)UnsafeCasts.unsafeCast(this));
        }
    }
}
