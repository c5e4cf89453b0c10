/*
 * Hilt base for the inbox activity: the constructor registers a listener that injects the activity
 * once its context is available, and the component manager that supplies the generated component
 * is created lazily on first request.
 */
package ik.emerge.velsario.notification;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ik.emerge.velsario.base.ui.activity.CustomActivity;

/**
 * Base activity that performs Hilt injection for {@link InboxActivity}.
 */
public abstract class InboxActivityBase extends CustomActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully
   * constructed manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set by InboxActivityContextListener before it injects, so injection runs at most once per
   * instance.
   */
  public boolean injected = false;

  /**
   * Default constructor for activities.
   */
  public InboxActivityBase() {
    super();
    this.addOnContextAvailableListener(new InboxActivityContextListener(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager for this activity, creating it lazily.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
