/*
 * Base for CashAdvanceFragment, which inflates fragment_cash_advance, owns the fragment's Hilt
 * component and injects itself on attach. componentManager() creates one FragmentComponentManager
 * lazily, and generatedComponent() reads from it. Both onAttach overloads first wrap the host
 * context in a component-aware ContextWrapper, then inject once under the shared injected flag.
 * getContext() returns that wrapper, onGetLayoutInflater() clones the inflater onto a wrapper, and
 * ViewModelFactories.createForFragment wraps the default ViewModel factory.
 */
package ik.emerge.velsario.cashadvance.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragment;

import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;
import app.generated.component.Preconditions;
import app.strings2.StringTable;
import app.viewmodel2.ViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class CashAdvanceFragmentBase extends IKBaseFragment implements
    GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is first built. When true, getContext() keeps
   * returning the wrapper even after super.getContext() becomes null.
   */
  public boolean contextInitialized;

  /**
   * Volatile so that the unsynchronized first null check in componentManager() sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public CashAdvanceFragmentBase() {
    super(ik.emerge.velsario.R.layout.fragment_cash_advance);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns a cached {@link ContextWrapper} around the parent's {@link Context}, so the wrapper is
   * not re-created on every call.
   */
  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the flag is false; in every other case a
    // wrapper exists or is built now.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // This guard is shared with onAttach(Activity), so injection runs once, whichever overload
    // runs first.
    if (!injected) {
      injected = true;
      ((CashAdvanceFragmentInjector) generatedComponent())
          .injectCashAdvanceFragment((CashAdvanceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the context from FragmentComponentManager.createContextWrapper instead of the plain
    // inflater's context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check inside stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    // The wrapper is built only once, so a later attach reuses the first wrapper and its host.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Stops when a cached wrapper belongs to a different activity than the one now attaching,
    // because the reused wrapper would still point at the old host.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        StringTable.lookup(78470));
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CashAdvanceFragmentInjector) generatedComponent())
          .injectCashAdvanceFragment((CashAdvanceFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
