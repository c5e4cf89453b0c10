/*
 * Base activity that injects AboutDeviceActivity's dependencies through the Hilt component the
 * activity exposes. In the constructor it registers a context-available listener that triggers
 * inject, and a flag limits the injection to one run per activity instance.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.aboutdevice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_AboutDeviceActivity extends IKBaseActivity {
  /**
   * Guards against injecting twice when inject is reached from both the listener and a subclass or
   * base-class call.
   */
  private boolean injected = false;

  public Hilt_AboutDeviceActivity() {
    // Registering in the constructor ensures the listener is in place before the activity's
    // context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a re-entrant call during injection also
      // returns without injecting.
      injected = true;
      ((AboutDeviceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAboutDeviceActivity(
        (AboutDeviceActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
