/*
 * Base fragment that ties a fragment component to itself and injects the runtime
 * ProductSelectionFragment once it is attached. componentManager() builds the
 * FragmentComponentManager lazily under a lock. initComponentContext() wraps the host context
 * once, and getContext() and onGetLayoutInflater() hand out wrapped contexts. Both onAttach
 * overloads build the wrapper and then inject through ProductSelectionFragmentInjector, guarded by
 * the injected flag so injection runs at most once per instance. The unchecked cast requires the
 * runtime object to be a ProductSelectionFragment.
 */
package ik.emerge.velsario.transaction.products.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.strings2.StringTable;

import app.viewmodel2.ViewModelFactories;

public abstract class InjectableProductSelectionFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Store a reference to the ContextWrapper. This is needed by {@link #getContext()}.
     */
    public ContextWrapper contextWrapper;
    // When set, getContext() keeps returning the wrapper even after super.getContext() is null.
    public boolean contextInitialized;

    /**
     * @see #componentManager()
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Monitor for the double-checked creation in componentManager(); it is final so every thread
     * locks the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so repeated or re-entrant onAttach calls skip a second
     * injection; nothing here resets it, so a re-attached fragment is not injected again.
     */
    public boolean injected = false;

    public InjectableProductSelectionFragment() {
        super();
    }

    public InjectableProductSelectionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Returns the component manager for this Fragment, creating it on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The first, unlocked read skips locking once the manager exists; volatile makes the
        // published instance visible to other threads.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                // Re-checked inside the lock so two threads that both passed the first check still
                // create only one manager.
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    public final void initComponentContext() {
        // The wrapper is created once; later calls, including those from getContext(), reuse it
        // even if the base context has changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the library flag for this context; when it is true, getContext() keeps
            // returning the wrapper after detach instead of null.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: super null and flag false returns null; super null and flag true returns the
        // existing wrapper, which is always present because the flag is only set right after the
        // wrapper is built.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        // Builds the wrapper lazily if getContext() is called before onAttach has done so.
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns ViewModelFactories' wrapper around the fragment's default factory rather than
        // the default itself.
        return ViewModelFactories.createForFragment(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext() already returns it while
        // injection runs.
        initComponentContext();
        // The guard keeps injection to one run even when both onAttach overloads run for the same
        // attach.
        if (!injected) {
            injected = true;
            ((ProductSelectionFragmentInjector) generatedComponent()).injectFragment((ProductSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper tied to this fragment, so views inflated for it get
        // that context instead of the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with a StringTable message if an existing wrapper belongs to a different activity
        // than the one now attaching; a null wrapper on first attach always passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                StringTable.get(11845));
        initComponentContext();
        if (!injected) {
            injected = true;
            ((ProductSelectionFragmentInjector) generatedComponent()).injectFragment((ProductSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
