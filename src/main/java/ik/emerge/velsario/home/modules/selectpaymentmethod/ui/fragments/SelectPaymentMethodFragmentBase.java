/*
 * Gives SelectPaymentMethodFragment its Hilt wiring. A lazily built FragmentComponentManager
 * supplies the generated component, and that component's inject call fills the fragment's members
 * on first attach. The fragment's context and layout inflater are replaced with wrappers from
 * FragmentComponentManager.createContextWrapper, and the view model factory is routed through
 * DefaultViewModelFactories. The context wrapper is built once and kept for the life of the
 * instance.
 */
package ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import app.strings2.StringTable;

public abstract class SelectPaymentMethodFragmentBase extends IKBaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper and never reset, so it stays bound to the first host
     * context it saw.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    public boolean hasBaseContext;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully constructed
     * instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Shared by both onAttach overloads, so inject runs at most once per fragment instance.
     */
    public boolean injected;

    public SelectPaymentMethodFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: before attach, super.getContext() is null and hasBaseContext is false, so
        // getContext returns null and no wrapper is built.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory from super, and view models requested without
        // an explicit factory go through it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Members are injected only once per instance
        if (!this.injected) {
            // Set before inject runs, so if inject throws, later attach calls do not try it again.
            this.injected = true;
            ((SelectPaymentMethodFragmentComponent) generatedComponent()).inject((SelectPaymentMethodFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the context from FragmentComponentManager.createContextWrapper, so layouts inflated here see it.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read plus locked recheck lets only one thread create the FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Does nothing once the wrapper exists, and hasBaseContext is captured only during that first
     * build.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The androidx onAttach(Context) can also reach this overload, so both overloads share the
     * injected guard.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition passes if the wrapper is not built yet or was built for this activity
        // according to FragmentComponentManager.findActivity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.get(51998));
        // Builds the wrapper only if none exists yet; an existing wrapper for the same activity is
        // kept.
        initContextWrapper();
        if (!this.injected) {
            // The (SelectPaymentMethodFragment) cast throws ClassCastException unless UnsafeCasts.a
            // returns that type.
            this.injected = true;
            ((SelectPaymentMethodFragmentComponent) generatedComponent()).inject((SelectPaymentMethodFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
