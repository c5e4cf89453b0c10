/*
 * Hilt-style base for a PermissionFragment. It lazily builds a FragmentComponentManager, wraps the
 * host context, and injects the ProductServicesFragment's dependencies on first attach. Both
 * onAttach overloads call initContextWrapper before injecting, so the wrapper exists before
 * generatedComponent is used. The injected flag stops a second attach from injecting again.
 * getContext hands out the wrapper rather than the raw host context, and the layout inflater is
 * cloned into a wrapped context as well.
 */
package app.injection4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;
import app.generated.component.Preconditions;
import app.viewmodel2.ViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ik.emerge.velsario.base.ui.fragment.PermissionFragment;
import ik.emerge.velsario.centraltransactions.modules.productservices.ProductServicesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.strings2.StringTable;

public abstract class ProductServicesFragmentBase extends PermissionFragment
        implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is created; when true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null host context with the flag false is treated as detached and yields null;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field makes a published manager visible to every
        // thread, and the lock ensures only one manager is ever built.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    public final void initContextWrapper() {
        // The wrapper is built only once, so a later attach keeps the first wrapper;
        // onAttach(Activity) checks that it still belongs to the attaching activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Set before injecting, so the other onAttach overload, which can run during the same
        // attach, does not inject a second time.
        if (!this.injected) {
            this.injected = true;
            ((ProductServicesFragmentInjector)this.generatedComponent()).injectFragment((ProductServicesFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; reattaching to a different activity fails with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.get(1262));
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProductServicesFragmentInjector)this.generatedComponent()).injectFragment((ProductServicesFragment)UnsafeCasts.unsafeCast(this));
        }
    }
}
