/*
 * Provides a fragment base that gives an AnalyticsChartFragment a lazily built component, a
 * wrapped context, and one-time member injection through RecordFragmentInjector. Data flows from
 * onAttach: the host context is wrapped, the generated component is obtained from the
 * double-checked componentManager, and injectRecord is called on the fragment. getContext and
 * onGetLayoutInflater then serve the wrapper to the fragment and its views. Both onAttach
 * overloads share the injected flag, so whichever runs first does the injection.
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

/**
 * Base for AnalyticsChartFragment: wraps the host context and injects the concrete fragment exactly once.
 */
public abstract class HiltInjectedFragmentBase extends PermissionFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * The volatile write inside the lock is what lets the unlocked first check in componentManager
     * return a usable manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Each call goes through componentManager, so the first caller on any thread triggers
        // creation of the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is null and the flag stored at wrapper creation
        // is false; otherwise it returns the cached or newly built wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is kept as the delegate inside Hilt's fragment factory.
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
            // Captured once when the wrapper is made; getContext reads it later to choose between
            // null and the cached wrapper after detach.
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();

        // AndroidX calls onAttach(Activity) from inside super.onAttach(context) when an activity
        // hosts the fragment, so this branch mostly runs when that path did not inject.
        if (!injected) {
            injected = true;
            ((RecordFragmentInjector) generatedComponent()).injectRecord((AnalyticsChartFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone wraps the inflater's own context rather than the fragment's, so inflation
        // picks up the fragment-bound wrapper.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The value from before this attach; null means first attach, so the activity comparison
        // is skipped.
        ContextWrapper wrapper = contextWrapper;
        // Passes on first attach, or when dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) is this same activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, StringTable.get(29664));
        // Creates the wrapper only if none exists yet, once the activity check has passed.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((RecordFragmentInjector) generatedComponent()).injectRecord((AnalyticsChartFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

}
