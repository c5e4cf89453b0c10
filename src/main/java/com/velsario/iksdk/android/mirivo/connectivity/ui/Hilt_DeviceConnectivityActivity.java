/*
 * Base activity that lazily builds one ActivityComponentManager, exposes its generated component,
 * and injects the activity once its context becomes available. The constructor registers a context
 * listener, and the listener calls inject. inject reads the component through componentManager, so
 * the manager is created on first injection at the latest. The class also supplies the default
 * view model factory.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.viewmodel2.ViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_DeviceConnectivityActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a manager fully published by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DeviceConnectivityActivity() {
    _initHiltInternal();
  }

  public Hilt_DeviceConnectivityActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal( ) {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second check under the lock keeps two racing threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag makes inject run at most once per instance, even if the listener fires again or a
    // subclass calls it.
    if (injected) {
      return;
    }
    injected = true;
    ((DeviceConnectivityActivity_GeneratedInjector) generatedComponent()).injectDeviceConnectivityActivity((DeviceConnectivityActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createForActivity(
      this, super.getDefaultViewModelProviderFactory());
  }
}
