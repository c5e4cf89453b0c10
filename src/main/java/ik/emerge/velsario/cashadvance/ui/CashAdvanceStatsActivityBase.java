/*
 * Base for CashAdvanceStatsActivity that owns its Hilt ActivityComponentManager.
 * componentManager() creates the manager lazily with double-checked locking on
 * componentManagerLock, and generatedComponent() reads from it. Injection itself happens in
 * CashAdvanceStatsContextListener, which the constructor registers and which checks and sets the
 * public injected flag. ViewModelFactories.createForActivity wraps the default ViewModel factory.
 */
package ik.emerge.velsario.cashadvance.ui;

import androidx.lifecycle.ViewModelProvider;

import app.generated.component.GeneratedComponentManager;
import app.viewmodel2.ViewModelFactories;
import ik.emerge.velsario.base.ui.activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class CashAdvanceStatsActivityBase extends BaseActivity implements
    GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public CashAdvanceStatsActivityBase() {
    addOnContextAvailableListener(new CashAdvanceStatsContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The lock is taken only while the field is still null; the inner check stops a second manager
    // from being built, and volatile publishes it safely.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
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
