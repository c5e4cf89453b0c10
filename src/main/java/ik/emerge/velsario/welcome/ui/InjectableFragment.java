/*
 * Base fragment that adds Hilt injection and a Hilt-aware context to a PermissionFragment. The
 * first attach wraps the host context in contextWrapper, records the getContext fix flag and
 * injects the fragment as a WelcomeFragment. getContext and the layout inflater then hand out
 * wrapped contexts. The component manager is built lazily under a lock.
 */
package ik.emerge.velsario.welcome.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.generated.component.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.base.ui.fragment.PermissionFragment;

import app.strings2.StringTable;

public abstract class InjectableFragment extends PermissionFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerCache = null;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Shared by both onAttach overloads, so injection happens only on the first attach even when
     * both run.
     */
    public boolean injected = false;
    /**
     * False until ensureContextWrapper sets it from the fix flag; while false, getContext returns
     * null whenever the fragment has no context.
     */
    public boolean needsContextCheck;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily created once, guarded by double-checked locking
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public Context getContext() {
        // With no base context, this returns null unless the fix flag is disabled, in which case
        // the retained wrapper is returned.
        if (super.getContext() == null && !this.needsContextCheck) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built only once; later attaches keep the first wrapper, which onAttach(Activity) checks
        // against the new activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WelcomeFragmentInjector) generatedComponent()).injectFragment((WelcomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapped context, so views inflated here get a context tied to
        // this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A wrapper that already exists must belong to this same activity; otherwise checkState
        // fails with the string-table message.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, StringTable.get(50695));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WelcomeFragmentInjector) generatedComponent()).injectFragment((WelcomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
