/*
 * Provides a fragment base that wires itself into a lazily built component, wraps the host
 * context, and injects an Analytics2Fragment on attach. Both onAttach overloads create the context
 * wrapper and then inject through Analytics2FragmentInjector, guarded by one shared flag.
 * getContext hands out the wrapper, and onGetLayoutInflater clones the inflater around a wrapper
 * of its own. The wrapper must exist before injection so that injected code asking for a context
 * gets the wrapped one.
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

public abstract class Analytics2FragmentBase extends PermissionFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Marked volatile because the first null check in componentManager runs without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Three cases: with a live host context, the wrapper is returned and created on first use.
        // With no host and the flag false, null is returned. With no host and the flag true, the
        // cached wrapper is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed to Hilt's fragment factory as the delegate it wraps.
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
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only set together with the wrapper, so a true value always means a wrapper is
            // already cached.
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();

        // Injection runs once per instance even if both attach callbacks fire; the flag is never
        // reset, so a later reattach does not inject again.
        if (!injected) {
            injected = true;
            ((Analytics2FragmentInjector) generatedComponent()).injectAnalytics2((Analytics2Fragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the parent inflater unchanged while this fragment inflates views with the
        // wrapped context.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on the first attach; otherwise it holds the wrapper from an earlier attach, whose
        // activity must match the new one.
        ContextWrapper wrapper = contextWrapper;
        // True when no wrapper exists yet, or when dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) is the same activity object.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, StringTable.get(29659));
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((Analytics2FragmentInjector) generatedComponent()).injectAnalytics2((Analytics2Fragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

}
