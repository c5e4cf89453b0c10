/*
 * Provides a fragment base that hands out a component-aware context and fills its dependencies on
 * attach. The first onAttach or getContext call wraps the host context through injectIfNecessary.
 * Each onAttach overload then casts the object from generatedComponent to
 * SummaryBrateLorFragmentInjector and passes this fragment to it. componentManager builds the
 * FragmentComponentManager on first use, and the layout inflater and view-model factory are routed
 * through this fragment as well.
 */
package ik.emerge.velsario.bratelor.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.generated.component.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ik.emerge.velsario.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.strings2.StringTable;

import app.viewmodel2.ViewModelFactories;

/**
 * Base for SummaryBrateLorFragment. It routes the context, layout inflater and view-model factory
 * through FragmentComponentManager and injects the fragment once when it attaches.
 */
public abstract class InjectableSummaryBrateLorFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapped by FragmentComponentManager; null until injectIfNecessary first runs,
     * which assigns it only while it is null.
     */
    public ContextWrapper componentContext;
    /**
     * Copied from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean contextValid;
    /**
     * volatile so the unlocked first read in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    /**
     * Monitor for componentManager; final and set in the constructor, so every caller locks the
     * same object.
     */
    public final Object componentLock;
    /**
     * Set before the injector runs, so across both onAttach paths injection happens at most once.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Delegates to componentManager, so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }

    // Lazily created with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    public InjectableSummaryBrateLorFragment() {
        // Fragment(int) makes the default onCreateView inflate this layout.
        super(R.layout.bratelor_summary_fragment);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper was already made for a different activity, this check fails with the
        // string-table message; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, StringTable.get(67134));
        // The wrapper is created before injection, so getContext returns it during and after
        // injection.
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            ((SummaryBrateLorFragmentInjector) generatedComponent()).injectFragment((SummaryBrateLorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // In AndroidX, super.onAttach(context) can itself call onAttach(Activity) when a host
        // activity exists; that path injects first and the flag below skips a repeat.
        super.onAttach(context);
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            ((SummaryBrateLorFragmentInjector) generatedComponent()).injectFragment((SummaryBrateLorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone is bound to a wrapper of the inflater's own context, so views inflated for
        // this fragment get the component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Wraps the host context once, on first use.
    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            // super.getContext is used here because this class's getContext calls back into this
            // method and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Fragment default factory is handed to ViewModelFactories.createForFragment and
        // wrapped, not dropped.
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with contextValid false this returns
        // null, and with it true control falls through and returns the existing wrapper.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        // Also covers calls made before onAttach while a host context exists.
        injectIfNecessary();
        return this.componentContext;
    }
}
