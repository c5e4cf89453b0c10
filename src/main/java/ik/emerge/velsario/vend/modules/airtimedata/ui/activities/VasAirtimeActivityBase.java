/*
 * Hilt base for the airtime selection screen. Its constructor registers the injection listener, it
 * builds a single ActivityComponentManager only when first asked, and it sends default ViewModel
 * creation through Hilt's activity factory wrapped around the platform default.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ik.emerge.velsario.base.ui.activity.CustomActivity;

public abstract class VasAirtimeActivityBase extends CustomActivity
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public final Object componentManagerLock = new Object();
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public boolean injected = false;

  public VasAirtimeActivityBase() {
    super();
    addOnContextAvailableListener(new SelectVasAirtimeContextListener(this));
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field plus the lock mean that concurrent first calls
    // create only one manager, and later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory());
  }
}
