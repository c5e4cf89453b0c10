/*
 * Base for MyStaffActivity that wires Hilt injection. The constructor registers a listener that
 * injects the activity once a context exists, and the component manager that the listener reaches
 * through generatedComponent is created lazily and shared.
 */
package ik.emerge.velsario.manage.staff.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import ik.emerge.velsario.base.ui.activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.viewmodel2.ViewModelFactories;

public abstract class MyStaffActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  public final Object lock = new Object();

  public volatile ActivityComponentManager componentManager;

  /**
   * MyStaffContextListener sets this before injecting, so injection runs at most once per
   * instance.
   */
  public boolean injected = false;

  public MyStaffActivityBase() {
    addOnContextAvailableListener(new MyStaffContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later reads skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
    if ((componentManager == null)) {
      synchronized ((lock)) {
        if ((componentManager == null)) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
