/*
 * Declares the single hook that injects dependencies into a DeviceConnectivityActivity.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui;

public interface DeviceConnectivityActivity_GeneratedInjector {
  void injectDeviceConnectivityActivity(DeviceConnectivityActivity deviceConnectivityActivity);
}
