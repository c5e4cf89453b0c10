/*
 * Lets this bottom sheet take part in Hilt field injection. One FragmentComponentManager is
 * created lazily per instance, and the host context is wrapped so that lookups and inflated views
 * resolve through the fragment's component. The concrete PrintReceiptBottomSheetFragment is
 * injected on the first attach only. Both onAttach overloads share injectionDone and
 * contextWrapper, so whichever runs first does the work. ViewModels come from Hilt's fragment
 * factory.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.strings2.StringTable;

public abstract class PrintReceiptBottomSheetBase
        extends BottomSheetDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Host context wrapped by Hilt; initContextWrapper builds it once and it is reused afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set by Hilt's flag check when the wrapper is built. While it is false, getContext returns
     * null once the base context is gone, instead of returning the kept wrapper.
     */
    public boolean contextReady;

    /**
     * Volatile because componentManager reads it outside the lock, so a manager assigned under
     * componentLock is visible to other threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock;

    /**
     * Set before the injector call, so only the first of the two onAttach overloads injects.
     */
    public boolean injectionDone = false;

    public PrintReceiptBottomSheetBase() {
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
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test keeps two racing threads from each building one.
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
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is already set when the wrapper is
        // built.
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((PrintReceiptBottomSheetInjector) generatedComponent())
                    .injectPrintReceiptBottomSheetFragment(
                            (PrintReceiptBottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt wrapper around the inflater's own context, so views inflated
        // here can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach must come from the same activity as the first one.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                StringTable.decode(50968));

        // An existing wrapper is kept as is, so the check above is what stops a wrapper from
        // another activity being reused.
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((PrintReceiptBottomSheetInjector) generatedComponent())
                    .injectPrintReceiptBottomSheetFragment(
                            (PrintReceiptBottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
