/*
 * Supplies a fragment base that builds a per-fragment dependency component on demand, returns a
 * context wrapper instead of the host context, and injects the concrete Analytics1Fragment when it
 * is attached. onAttach creates the wrapper first, then casts the generated component to
 * Analytics1FragmentInjector and calls injectAnalytics1. getContext and onGetLayoutInflater both
 * read that same wrapper. The injected flag lets the two onAttach overloads, which can both run
 * for one attach, inject only once.
 */
package ik.emerge.velsario.fragment.ktx;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.base.ui.fragment.PermissionFragment;
import app.strings2.StringTable;

public abstract class Analytics1FragmentBase extends PermissionFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed manager, not
     * a half-built one.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and the flag captured at wrapper
        // creation was false. When that flag was true, the wrapper built earlier is still returned
        // after detach.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily created with double-checked locking
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    public ContextWrapper contextWrapper;
    public boolean contextChecked;
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built on the first call and kept after that; onAttach(Activity) depends on this to
            // compare the stored wrapper's activity with a new host.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();

        // AndroidX's onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // injection has normally run there already; this flag stops a second run.
        if (!injected) {
            injected = true;
            ((Analytics1FragmentInjector) generatedComponent()).injectAnalytics1((Analytics1Fragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the inflater itself, so views inflated here get a context
        // tied to this fragment rather than the bare activity.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initContextWrapper so the check sees the wrapper from an earlier attach,
        // not one created in this call.
        ContextWrapper wrapper = contextWrapper;
        // Passes on first attach, or when the existing wrapper's dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity result is this same
        // activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, StringTable.get(29640));
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((Analytics1FragmentInjector) generatedComponent()).injectAnalytics1((Analytics1Fragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

}
