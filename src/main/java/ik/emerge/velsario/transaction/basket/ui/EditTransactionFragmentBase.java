/*
 * Base for an EditTransactionFragment that injects it once on attach and sends its context,
 * inflater and default view-model factory through a fragment component. A
 * FragmentComponentManager, built lazily under a lock, supplies the component.
 * initComponentContext wraps the base context once and records the context-fix flag. getContext
 * and both onAttach overloads share that single wrapper and one injected flag.
 */
package ik.emerge.velsario.transaction.basket.ui;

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

public abstract class EditTransactionFragmentBase extends IKBaseFragment implements GeneratedComponentManager {

    /**
     * Volatile, so a thread that sees it non-null also sees the fully built manager without taking
     * the lock.
     */
    public volatile FragmentComponentManager componentManagerField;
    public final Object componentLock = new Object();
    /**
     * Null until the first initComponentContext call; after that it is never replaced, even if the
     * base context changes.
     */
    public ContextWrapper componentContext;
    /**
     * Stays false until initComponentContext reads it, so getContext returns null before the
     * wrapper exists.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    public EditTransactionFragmentBase(int layout) {
        super(layout);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerField == null) {
            synchronized (componentLock) {
                // This second check runs inside the lock: if two threads both saw null, only the
                // first to enter builds the manager.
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
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports null; with it disabled, a detached
        // fragment still returns the wrapper it had before.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Whichever onAttach overload runs first performs the injection; the flag makes the other
        // one skip it.
        if (!injected) {
            injected = true;
            ((EditTransactionComponent) generatedComponent()).inject(((EditTransactionFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An already created context wrapper has to belong to the activity being attached
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                StringTable.get(27962));
        initComponentContext();
        if (!injected) {
            injected = true;
            ((EditTransactionComponent) generatedComponent()).inject(((EditTransactionFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context wrapped for this fragment instead of the
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
