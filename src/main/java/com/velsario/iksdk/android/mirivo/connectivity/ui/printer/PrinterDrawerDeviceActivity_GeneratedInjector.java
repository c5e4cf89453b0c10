/*
 * Declares the single hook that injects dependencies into a PrinterDrawerDeviceActivity.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui.printer;

public interface PrinterDrawerDeviceActivity_GeneratedInjector {
  void injectPrinterDrawerDeviceActivity(PrinterDrawerDeviceActivity printerDrawerDeviceActivity);
}
