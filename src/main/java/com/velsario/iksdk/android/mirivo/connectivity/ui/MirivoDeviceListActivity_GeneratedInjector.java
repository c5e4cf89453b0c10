/*
 * Declares the single hook that injects dependencies into a MirivoDeviceListActivity.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui;

public interface MirivoDeviceListActivity_GeneratedInjector {
  void injectMirivoDeviceListActivity(MirivoDeviceListActivity mirivoDeviceListActivity);
}
