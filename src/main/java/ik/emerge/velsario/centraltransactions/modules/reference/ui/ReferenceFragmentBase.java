/*
 * Gives a PermissionFragment subclass Hilt injection. A FragmentComponentManager is made on
 * demand, and a wrapped host context is built once and reused by getContext. ReferenceFragment is
 * injected from the first onAttach overload to run, guarded by injectionDone. Inflated views get a
 * Hilt-wrapped context, and ViewModels use Hilt's fragment factory.
 */
package ik.emerge.velsario.centraltransactions.modules.reference.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.base.ui.fragment.PermissionFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.strings2.StringTable;

public abstract class ReferenceFragmentBase
        extends PermissionFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Hilt-wrapped host context; it stays null until the first attach or first getContext call
     * made while a host exists.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read by getContext when the base context is null: true keeps returning the old wrapper,
     * false returns null.
     */
    public boolean contextReady;

    /**
     * Volatile because componentManager checks it without holding componentLock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock;

    /**
     * Both onAttach overloads test and set this; setting it before injecting means injection
     * happens at most once.
     */
    public boolean injectionDone = false;

    public ReferenceFragmentBase() {
        componentLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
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
        // The first null test avoids locking on every call, and the second, under the lock,
        // prevents two managers from being created.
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
        // Later calls are no-ops, so the wrapper keeps the host from the first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // Runs the base attach first so super.getContext() is available to initContextWrapper.
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ReferenceFragmentInjector) generatedComponent())
                    .injectReferenceFragment((ReferenceFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a Hilt wrapper over the inflater's context so inflated views can be
        // injected from this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach must come from the same activity as the first one.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                StringTable.decode(7145));

        // Does not rebuild an existing wrapper, which relies on the check above having confirmed
        // the same activity.
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ReferenceFragmentInjector) generatedComponent())
                    .injectReferenceFragment((ReferenceFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
