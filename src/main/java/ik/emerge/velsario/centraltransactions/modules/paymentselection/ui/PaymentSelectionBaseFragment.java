/*
 * Wires PaymentSelectionFragment into Dagger Hilt. A single FragmentComponentManager is created
 * lazily under a lock. injectIfNecessary wraps the base context once, and getContext, the layout
 * inflater and the ViewModel factory all go through that component. On the first attach, the
 * generated component is cast to PaymentSelectionFragmentInjector and injects the concrete
 * fragment.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragment;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;
import app.generated.component.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.strings2.StringTable;
import app.viewmodel2.ViewModelFactories;

public abstract class PaymentSelectionBaseFragment extends IKBaseFragment implements GeneratedComponentManager {
    /**
     * Set by the first injectIfNecessary call and never replaced afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read outside the lock, so volatile makes the instance written under the lock visible to
     * those reads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    /**
     * Keeps the fragment from being injected twice when both onAttach overloads run for the same
     * attach.
     */
    public boolean injected = false;

    public PaymentSelectionBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override // app.generated.component.GeneratedComponentManager
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still missing, and the inner check stops two
        // threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override // app.generated.component.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while detached, unless hasBaseContext was set when the wrapper was built.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it.
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNecessary() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper so getContext knows whether to keep answering
            // after detach.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (injected) {
            return;
        }
        // Marked before inject runs, so a later onAttach returns early even if this injection
        // fails.
        injected = true;
        ((PaymentSelectionFragmentInjector) generatedComponent()).inject((PaymentSelectionFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to this same activity; otherwise checkState
        // throws with a message from the string table.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.get(8173));
        injectIfNecessary();
        if (injected) {
            return;
        }
        injected = true;
        ((PaymentSelectionFragmentInjector) generatedComponent()).inject((PaymentSelectionFragment) UnsafeCasts.unsafeCast(this));
    }
}
