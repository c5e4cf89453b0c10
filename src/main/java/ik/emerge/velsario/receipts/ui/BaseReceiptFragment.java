/*
 * Dialog fragment base that wires Hilt into the fragment. It wraps the host context in a component
 * context, routes view-model creation and layout inflation through Hilt, and injects the fragment
 * once on attach. ensureComponentContext must run before getContext can return the wrapper. Both
 * onAttach overloads call it and then inject through PrintReceiptDialogInjector, sharing one
 * injected flag.
 */
package ik.emerge.velsario.receipts.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings2.StringTable;

public abstract class BaseReceiptFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public boolean fromHiltContext;

  public final void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fromHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super has no context, so with fromHiltContext false this returns null rather
    // than wrapping a null base.
    if (super.getContext() == null && !fromHiltContext) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  /** Lazily creates the component manager, guarded by {@code componentManagerLock}. */
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The check is repeated inside the lock so that two threads racing past the outer check
        // build only one manager. The field is volatile so other threads see the published manager
        // fully built.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper makes views inflated here see the component context rather than the
    // plain host context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // This flag is shared with onAttach(Activity), which androidx may call from
    // super.onAttach(context), and it is never reset, so injection runs once per fragment
    // instance.
    if (!injected) {
      injected = true;
      ((PrintReceiptDialogInjector) generatedComponent())
        .injectPrintReceiptDialog((PrintReceiptDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    // Throws IllegalStateException if a wrapper already exists for a different activity, because
    // that wrapper was built over the earlier host's context.
    dagger.hilt.internal.Preconditions.checkState(
        wrapperContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperContext) == activity,
        StringTable.a(72573));
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((PrintReceiptDialogInjector) generatedComponent())
        .injectPrintReceiptDialog((PrintReceiptDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public boolean injected = false;
}
