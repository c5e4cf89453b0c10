/*
 * Supplies a fragment base that lazily creates a component manager, substitutes a context wrapper
 * for the host context, and injects members on attach. On attach it creates the wrapper, casts the
 * generated component to ScreenFragmentInjector, and passes itself, cast to AddStaffFragment, to
 * injectScreen. The shared injected flag makes injection run once even though both onAttach
 * overloads carry the same code. getContext and onGetLayoutInflater expose the wrapped context to
 * callers and inflated views.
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

public abstract class HiltInjectedFragment extends PermissionFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path, so volatile is needed for a safe publish of the
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The component is built by the manager on first request; onAttach relies on it being
        // castable to ScreenFragmentInjector.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A missing host context gives null unless the flag captured when the wrapper was made is
        // true, in which case the cached wrapper is still returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to Hilt's fragment factory, which uses it as the delegate.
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
            // The null check makes this idempotent: onAttach, getContext and the second attach
            // callback may all call it, and only the first builds a wrapper.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();

        // Set before the cast so that this attach path and the other one both skip any later
        // injection.
        if (!injected) {
            injected = true;
            ((ScreenFragmentInjector) generatedComponent()).injectScreen((AddStaffFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context tied to this fragment.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper, since that call would otherwise fill the field and hide
        // an earlier attach.
        ContextWrapper wrapper = contextWrapper;
        // Holds on first attach (no wrapper yet) or when dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) is this exact activity
        // instance.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, StringTable.get(29627));
        // After the activity check passes, this creates the wrapper on first attach and does
        // nothing on later ones.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ScreenFragmentInjector) generatedComponent()).injectScreen((AddStaffFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

}
