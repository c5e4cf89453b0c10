/*
 * Subclass of DeviceConnectivityActivity that injects itself as a MirivoDeviceListActivity rather
 * than through the parent's injector.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MirivoDeviceListActivity extends DeviceConnectivityActivity {
  private boolean injected = false;

  public Hilt_MirivoDeviceListActivity() {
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
   * This constructor and the parent's both register a listener that calls inject(). Dispatch sends
   * both calls to this override, and this class's own flag turns the second call into a no-op.
   */
  @Override
  public  void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((MirivoDeviceListActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMirivoDeviceListActivity((MirivoDeviceListActivity) UnsafeCasts.unsafeCast(this));
  }
}
