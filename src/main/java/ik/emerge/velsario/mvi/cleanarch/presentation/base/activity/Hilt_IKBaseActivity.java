package ik.emerge.velsario.mvi.cleanarch.presentation.base.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Generated base class for IKBaseActivity: owns the activity's component manager, hands view
 * models out through Hilt's factory and injects the activity once a context is available.
 * Subclasses' own Hilt_ bases override inject() to inject the concrete screen.
 */
// Also the project's app.generated.component.GeneratedComponentManager, which the screens' own injecting bases
// (TopPaymentActivityBase, SendPayLinkActivityBase, AboutDeviceInjectingActivity, ...) cast this to.
public abstract class Hilt_IKBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder,
    app.generated.component.GeneratedComponentManager {
  private final Object componentManagerLock = new Object();

  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private boolean injected = false;

  public Hilt_IKBaseActivity() {
    _initHiltInternal();
  }

  public Hilt_IKBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until the context is available rather than running in the constructor.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return app.viewmodel2.ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((IKBaseActivity_GeneratedInjector) generatedComponent()).injectIKBaseActivity(dagger.hilt.internal.UnsafeCasts.<IKBaseActivity>unsafeCast(this));
    }
  }
}
