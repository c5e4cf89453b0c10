/*
 * Hooks a PayLink fragment into Dagger Hilt. It lazily creates one FragmentComponentManager and
 * wraps the host context so that getContext and inflated views resolve through that component.
 * Attaching first builds the wrapper in injectIfNecessary, then casts the generated component to
 * PayLinkFragmentInjector and injects the concrete PayLinkFragment once. ViewModel creation also
 * goes through a factory built around the default one.
 */
package ik.emerge.velsario.centraltransactions.modules.paylink;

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

public abstract class PayLinkBaseFragment extends IKBaseFragment implements GeneratedComponentManager {
    /**
     * Built once from the base context by the first injectIfNecessary call, and returned by
     * getContext from then on; null before that call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked lock in componentManager gives other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext still returns the wrapper after the base context is gone.
     */
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so injection happens only once per instance.
     */
    public boolean injected = false;

    public PayLinkBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override // app.generated.component.GeneratedComponentManager
    public final FragmentComponentManager componentManager() {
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
        // A detached fragment reports no context unless the flag recorded by injectIfNecessary
        // says to keep returning the wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNecessary() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // The androidx onAttach(Context) forwards to onAttach(Activity) when hosted by an
        // activity, so injection may already be done when this returns.
        super.onAttach(context);
        injectIfNecessary();
        if (injected) {
            return;
        }
        // The flag is set before injecting, so a later attach skips injection even if this one
        // throws.
        injected = true;
        ((PayLinkFragmentInjector) generatedComponent()).inject((PayLinkFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context wrapped around the inflater's own, so they
        // can reach the component too.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects attachment to an activity other than the one the existing wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.get(46048));
        injectIfNecessary();
        if (injected) {
            return;
        }
        injected = true;
        ((PayLinkFragmentInjector) generatedComponent()).inject((PayLinkFragment) UnsafeCasts.unsafeCast(this));
    }
}
