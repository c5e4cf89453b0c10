/*
 * Base for the change-password activity that owns its Hilt activity component and sets off field
 * injection. The constructor registers a listener that injects once a context is available.
 * componentManager() builds the ActivityComponentManager lazily, and both generatedComponent() and
 * the listener reach the component through it.
 */
package changepassword.injection;

import androidx.lifecycle.ViewModelProvider;

import app.generated.component.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ik.emerge.velsario.base.ui.activity.CustomActivity;

import app.viewmodel2.ViewModelFactories;

public abstract class ChangePasswordBaseActivity extends CustomActivity implements GeneratedComponentManager {
  // Holds the component manager, created lazily.
  public volatile ActivityComponentManager componentManager;

  // Used as a lock for componentManager.
  public final Object componentLock = new Object();

  // Marks whether ChangePasswordActivity has been injected.
  public boolean isInjected = false;

  public ChangePasswordBaseActivity() {
    super();
    addOnContextAvailableListener(new ChangePasswordContextListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked first read skip the lock once
    // the manager is set, and the second check inside the lock stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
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
    // Wraps the superclass's default factory through ViewModelFactories before handing it out.
    return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
