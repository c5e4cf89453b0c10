/*
 * Gives the calculator fragment a lazily built component manager, a context wrapper tied to the
 * fragment, and member injection that runs once on attach. Either onAttach overload first builds
 * the wrapper through ensureContext, then casts the manager's component to
 * CalculatorFragmentInjector and injects this fragment, with the injected flag limiting that to
 * one run. getContext and onGetLayoutInflater hand out the wrapper instead of the host context.
 */
package ik.emerge.velsario.centraltransactions.modules.calculator.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;
import app.generated.component.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.strings2.StringTable;

import app.viewmodel2.ViewModelFactories;

public abstract class BaseCalculatorFragment extends IKBaseFragment implements GeneratedComponentManager {
    /**
     * Created once by ensureContext and never reset, so after detach it still points at the first
     * host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the host context is gone.
     */
    public boolean contextChecked;
    /**
     * volatile so the unlocked null check in componentManager sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseCalculatorFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach or after detach super.getContext() is null, and this returns null unless
        // contextChecked was set true.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // androidx's onAttach(Context) calls onAttach(Activity), so both overloads run on one
        // attach; the flag lets only the first of them inject.
        if (!injected) {
            injected = true;
            ((CalculatorFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper kept from an earlier attach must belong to this same activity, so re-attaching
        // to a different activity fails this check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.decode(14593));
        ensureContext();
        if (!injected) {
            injected = true;
            ((CalculatorFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment-bound wrapper rather than the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second check under the lock stops two racing threads from
        // each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
