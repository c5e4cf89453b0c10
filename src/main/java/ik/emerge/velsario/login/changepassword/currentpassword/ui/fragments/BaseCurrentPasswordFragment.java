/*
 * Hilt base for CurrentPasswordFragment. It lazily creates one FragmentComponentManager per
 * fragment and wraps the host context, so that getContext, layout inflation and default view-model
 * creation all go through that component. Both onAttach overloads call initializeContext before
 * injecting, and the injected flag keeps injection to one run even when both overloads fire during
 * a single attach. Injection casts this to CurrentPasswordFragment, so subclasses must be that
 * class.
 */
package ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import app.strings2.StringTable;

public abstract class BaseCurrentPasswordFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
 /**
  * Volatile so the unlocked read in componentManager() sees a fully constructed manager without
  * taking the lock.
  */
 public volatile FragmentComponentManager componentManagerInstance;

 public final Object componentManagerLock = new Object();

 public boolean injected = false;

 public BaseCurrentPasswordFragment() {
   super();
 }

 public BaseCurrentPasswordFragment(int contentLayoutId) {
   super(contentLayoutId);
 }

 @Override
 public final FragmentComponentManager componentManager() {
   if (componentManagerInstance == null) {
     synchronized (componentManagerLock) {
       if (componentManagerInstance == null) {
         componentManagerInstance =
             new FragmentComponentManager(this);
       }
     }
   }
   return componentManagerInstance;
 }

 @Override
 public final Object generatedComponent() {
   return componentManager().generatedComponent();
 }

 public ContextWrapper contextWrapper;

 public boolean legacyContext;

 public final void initializeContext() {
   if (contextWrapper == null) {
     contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
     // This is read only when the wrapper is created. When it is true, getContext keeps returning
     // the wrapper even after the fragment has lost its host context.
     legacyContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
   }
 }

 @Override
 public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
   android.view.LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
   // Cloning the inflater with a wrapped context lets views inflated by this fragment reach the
   // fragment's component through their context.
   return
       superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
 }

 @Override
 public android.content.Context getContext() {
   // When the host is gone (super.getContext() is null), the fragment reports no context, unless
   // the legacy flag captured at initialization says to keep handing out the old wrapper.
   if (super.getContext() == null && !legacyContext) {
     return null;
   }
   initializeContext();
   return contextWrapper;
 }

 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
   return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
 }

 @Override
 public void onAttach(android.content.Context context) {
   super.onAttach(context);
   initializeContext();
   // Members are injected only on the first attach
   if (!injected) {
     injected = true;
     ((CurrentPasswordInjector) generatedComponent()).inject((CurrentPasswordFragment) UnsafeCasts.unsafeCast(this));
   }
 }

 @Override
 public void onAttach(android.app.Activity activity) {
   super.onAttach(activity);
   ContextWrapper wrapper = contextWrapper;
   // An existing context wrapper must belong to the attaching activity
   dagger.hilt.internal.Preconditions.checkState(
       wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
       StringTable.a(22319));
   initializeContext();
   if (!injected) {
     injected = true;
     ((CurrentPasswordInjector) generatedComponent()).inject((CurrentPasswordFragment) UnsafeCasts.unsafeCast(this));
   }
 }
}
