/*
 * Adds Hilt injection to a PermissionFragment subclass. It builds one FragmentComponentManager on
 * demand and keeps one wrapped host context. It injects ReceiptFragment once, from whichever
 * onAttach overload runs first. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts,
 * and ViewModel creation is routed through Hilt's fragment factory.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.base.ui.fragment.PermissionFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.strings2.StringTable;

public abstract class ReceiptFragmentBase
        extends PermissionFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Hilt wrapper around the host context, created on first need and kept for the life of this
     * instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured with the wrapper; once the base context is null, this decides whether getContext
     * still returns the wrapper or returns null.
     */
    public boolean contextReady;

    /**
     * Volatile so the unlocked read in componentManager sees a manager fully built under
     * componentLock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock;

    /**
     * Guards the single injection; because it is flipped before the injector call, a later attach
     * never injects again.
     */
    public boolean injectionDone = false;

    public ReceiptFragmentBase() {
        componentLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null; unless contextReady is true, callers get null
        // rather than the stale wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking keeps later calls lock-free and still yields exactly one manager
        // when threads race.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, so it reflects the host present at first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // The base attach must complete first, or super.getContext() would still be null when the
        // wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ReceiptFragmentInjector) generatedComponent())
                    .injectReceiptFragment((ReceiptFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment resolve through
        // its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach must come from the same activity as the first one.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                StringTable.decode(50929));

        // Leaves an existing wrapper untouched, which is why the preceding check insists on the
        // same activity.
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ReceiptFragmentInjector) generatedComponent())
                    .injectReceiptFragment((ReceiptFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
