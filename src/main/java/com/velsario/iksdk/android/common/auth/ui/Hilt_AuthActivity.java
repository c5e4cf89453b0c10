/*
 * Base activity that sets up Hilt injection for AuthActivity. Each constructor registers a
 * context-available listener that calls inject, which runs the component's injector once. The
 * activity component manager is created lazily on first use. The default ViewModel factory is
 * wrapped by Hilt's activity factory so that Hilt can create the activity's view models.
 */
package com.velsario.iksdk.android.common.auth.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AuthActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private boolean injected = false;

  public Hilt_AuthActivity() {
    _initHiltInternal();
  }

  public Hilt_AuthActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The volatile field and the second check under the lock ensure only one manager is created
    // even if threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes later calls do nothing, so injection happens at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((AuthActivity_GeneratedInjector) generatedComponent()).injectAuthActivity((AuthActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
