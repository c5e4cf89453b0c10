/*
 * Activity base that builds its ActivityComponentManager lazily and injects itself as soon as a
 * context exists: the constructor registers an ActivityInjectListener, whose callback runs
 * inject(), which fetches the component and injects this activity through ActivityComponent.
 */
package ik.emerge.velsario.base.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import app.viewmodel2.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import app.generated.component.GeneratedComponentManager;

public abstract class GeneratedComponentActivity extends AppCompatActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager cachedComponentManager;
  public final Object lock = new Object();

  public boolean injected = false;

  public GeneratedComponentActivity() {
    addOnContextAvailableListener(new ActivityInjectListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field: only early callers take the lock, and the
    // inner check keeps a single manager per activity.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes later calls no-ops, so injection runs once per instance.
    if (!injected) {
      injected = true;
      ((ActivityComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
