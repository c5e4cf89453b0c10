/*
 * Subclass of DeviceConnectivityActivity that injects itself as a PrinterDrawerDeviceActivity
 * through that type's generated injector.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui.printer;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import com.velsario.iksdk.android.mirivo.connectivity.ui.DeviceConnectivityActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PrinterDrawerDeviceActivity extends DeviceConnectivityActivity {
  private boolean injected = false;

  public Hilt_PrinterDrawerDeviceActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal( ) {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Replaces the parent's inject. The parent's listener and this class's listener both dispatch
   * here, and the local flag lets only the first call inject. The explicit casts require this
   * object to be a GeneratedComponentManager whose component implements
   * PrinterDrawerDeviceActivity_GeneratedInjector; otherwise they throw ClassCastException.
   */
  @Override
  public  void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((PrinterDrawerDeviceActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPrinterDrawerDeviceActivity((PrinterDrawerDeviceActivity) UnsafeCasts.unsafeCast(this));
  }
}
