/*
 * Creates the Hilt activity component lazily on first request and injects the cropper activity
 * once its context becomes available; the view-model factory comes from the same component. The
 * injected flag and the double-checked lock keep each step to a single run.
 */
package base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di5.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import ik.emerge.velsario.manage.imagecropper.IKImageCropperActivity;

/**
 * Hilt base of the image cropper screen, written as the other screens' bases are: it holds the
 * activity component and injects the cropper's members once its context is available.
 */
public abstract class BaseImageCropperActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads a non-null value also sees the fully built manager, as the
   * double-checked locking in componentManager needs.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public BaseImageCropperActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The flag is set before inject runs, so a repeat of the listener does not inject twice.
        // The cast requires the running activity to be an IKImageCropperActivity.
        if (!injected) {
          injected = true;
          ((ActivityInjector) generatedComponent()).inject(UnsafeCasts.<IKImageCropperActivity>unsafeCast(BaseImageCropperActivity.this));
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models Hilt provides come from its view-model
    // component, and any others from the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
