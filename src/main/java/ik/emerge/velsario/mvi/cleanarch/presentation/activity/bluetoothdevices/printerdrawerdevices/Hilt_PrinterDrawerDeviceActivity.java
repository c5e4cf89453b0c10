/*
 * Injects PrinterDrawerDeviceActivity the first time its context is available. The constructor
 * adds a context listener, and the listener's inject() call looks up the component and hands this
 * object to injectPrinterDrawerDeviceActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.printerdrawerdevices;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class Hilt_PrinterDrawerDeviceActivity extends IKBaseActivity {
  private boolean injected = false;
  public Hilt_PrinterDrawerDeviceActivity() {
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
    // Without this guard, a second inject() call would run the injector again. The casts below
    // require this object to be both a GeneratedComponentManagerHolder and a
    // PrinterDrawerDeviceActivity.
    if (!injected) {
      injected = true;
      ((PrinterDrawerDeviceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPrinterDrawerDeviceActivity(UnsafeCasts.<PrinterDrawerDeviceActivity>unsafeCast(this));
    }
  }
}
