/*
 * Base class that injects CardDeviceListActivity. The constructor registers a listener, and once
 * the activity's context becomes available, the listener calls inject(), which asks the component
 * for the injector interface and applies it to this object.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.carddevices;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_CardDeviceListActivity extends IKBaseActivity {
  private boolean injected = false;
  public Hilt_CardDeviceListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener()  {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag keeps injection to one run. The casts that follow throw ClassCastException unless
    // this object is a GeneratedComponentManagerHolder whose component implements the injector
    // interface.
    if (!injected) {
      injected = true;
      ((CardDeviceListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCardDeviceListActivity(UnsafeCasts.<CardDeviceListActivity>unsafeCast(this));
    }
  }
}
