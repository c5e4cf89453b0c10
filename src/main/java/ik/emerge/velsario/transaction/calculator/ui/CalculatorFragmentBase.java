/*
 * Base for a CalculatorFragment that performs member injection once when the fragment attaches. It
 * also substitutes component-aware versions of the fragment's context, layout inflater and default
 * view-model factory. The component comes from a FragmentComponentManager created on first demand.
 * The context wrapper is created by whichever of getContext or onAttach reaches it first and is
 * reused after that.
 */
package ik.emerge.velsario.transaction.calculator.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.viewmodel2.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;
import app.generated.component.Preconditions;

import app.strings2.StringTable;

public abstract class CalculatorFragmentBase extends IKBaseFragment implements GeneratedComponentManager {

    /**
     * Read without the lock on the fast path; volatile makes that read see a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManagerField;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public CalculatorFragmentBase(int layout) {
        super(layout);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Once the manager exists, calls return here without locking.
        if (componentManagerField == null) {
            synchronized (componentLock) {
                if (componentManagerField == null) {
                    componentManagerField = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerField;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is sampled once, together with the wrapper, from the same base context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach, the base context is null and the flag is still false, so this
        // returns null. After detach with the flag true, the earlier wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory instead of replacing it, passing this fragment
        // along.
        return ViewModelFactories.createForFragment(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both casts require this object to be a CalculatorFragment and its component to be a
        // CalculatorFragmentComponent; a mismatch throws ClassCastException.
        if (!injected) {
            injected = true;
            ((CalculatorFragmentComponent) generatedComponent()).inject(((CalculatorFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An already created context wrapper has to belong to the activity being attached
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                StringTable.get(77104));
        initComponentContext();
        // Guarded by the same flag as onAttach(Context), so injection happens once per fragment
        // instance.
        if (!injected) {
            injected = true;
            ((CalculatorFragmentComponent) generatedComponent()).inject(((CalculatorFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning leaves the original inflater unchanged, while views inflated through the clone
        // see the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
