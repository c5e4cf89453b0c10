/*
 * Hilt base for ChangePasswordFragment, built on IKBaseFragment. It lazily creates a
 * FragmentComponentManager and routes getContext, inflation and default view-model creation
 * through a context wrapper tied to that component, then injects members on attach.
 * initializeContext must run before injection so the wrapper exists, and the injected flag limits
 * injection to one run across both onAttach overloads. The only constructor takes a layout id, and
 * injection casts this to ChangePasswordFragment, so subclasses must be that class.
 */
package ik.emerge.velsario.login.changepassword.ui.fragments;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.strings2.StringTable;

public abstract class BaseChangePasswordFragment extends IKBaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
 public volatile FragmentComponentManager componentManagerInstance;

 public final Object componentManagerLock = new Object();

 public boolean injected = false;

 public BaseChangePasswordFragment(int contentLayoutId) {
   super(contentLayoutId);
 }

 @Override
 public final FragmentComponentManager componentManager() {
   // Double-checked locking: the unlocked check avoids the lock once the manager exists, and the
   // second check stops two threads from each creating a manager.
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
     // This is set only while the wrapper is still null, so later calls keep the first answer
     // together with the first wrapper.
     legacyContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
   }
 }

 @Override
 public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
   android.view.LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
   return
       superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
 }

 @Override
 public android.content.Context getContext() {
   if (super.getContext() == null && !legacyContext) {
     return null;
   }
   initializeContext();
   return contextWrapper;
 }

 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
   // Wraps the superclass default factory so that view models requested through this fragment can
   // be built through Hilt.
   return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
 }

 @Override
 public void onAttach(android.content.Context context) {
   super.onAttach(context);
   initializeContext();
   // Members are injected only on the first attach
   if (!injected) {
     injected = true;
     ((ChangePasswordInjector) generatedComponent()).inject((ChangePasswordFragment) UnsafeCasts.unsafeCast(this));
   }
 }

 @Override
 public void onAttach(android.app.Activity activity) {
   super.onAttach(activity);
   ContextWrapper wrapper = contextWrapper;
   // An existing context wrapper must belong to the attaching activity
   Preconditions.checkState(
       wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
       StringTable.a(41157));
   initializeContext();
   if (!injected) {
     injected = true;
     ((ChangePasswordInjector) generatedComponent()).inject((ChangePasswordFragment) UnsafeCasts.unsafeCast(this));
   }
 }
}
