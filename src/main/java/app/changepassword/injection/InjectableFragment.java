/*
 * Base fragment that owns a Hilt component manager, wraps its context and injects itself as a
 * ConfirmPasswordFragment on first attach. The component manager is created lazily under
 * double-checked locking. initContextWrapper builds the context wrapper once, and getContext, both
 * onAttach overloads and the inflater all rely on it. The injected flag limits injection to one
 * call across both onAttach overloads. An instance that is not a ConfirmPasswordFragment fails the
 * cast on its first attach.
 */
package app.changepassword.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.login.changepassword.confirmpassword.ui.fragments.ConfirmPasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import app.strings2.StringTable;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {


    public ContextWrapper baseContext;
    public boolean disableContextWrapper;
    /**
     * volatile is needed for the double-checked locking in componentManager, so a thread that sees
     * a non-null value also sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Set before the inject call. Whichever onAttach overload runs first injects, and later calls
     * skip it.
     */
    public boolean injected = false;

    public InjectableFragment() {
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        // Runs once. Later calls keep the first wrapper and the first flag value even if
        // super.getContext() has since changed.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // disableContextWrapper can only become true inside initContextWrapper, so when it is true
        // an existing wrapper is returned even while detached. Otherwise a detached fragment
        // yields null.
        if (super.getContext() == null && !disableContextWrapper) {
            return null;
        }
        initContextWrapper();
        return baseContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt's DefaultViewModelFactories, which returns
        // the factory this fragment's ViewModels are created with.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built right after the superclass attaches, when super.getContext() is no
        // longer null.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ConfirmPasswordFragmentInjector) generatedComponent()).inject(
                    (ConfirmPasswordFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds only when no wrapper exists yet, or FragmentComponentManager.findActivity of the wrapper is this
        // same activity.
        dagger.hilt.internal.Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                StringTable.a(56873));
        // Runs after the check, so on a first attach baseContext is still null and the check
        // passes. On later attaches the existing wrapper is kept.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ConfirmPasswordFragmentInjector) generatedComponent()).inject(
                    (ConfirmPasswordFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater whose context is a wrapper built from the original
        // inflater and this fragment. The inflater from the superclass is not altered.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
