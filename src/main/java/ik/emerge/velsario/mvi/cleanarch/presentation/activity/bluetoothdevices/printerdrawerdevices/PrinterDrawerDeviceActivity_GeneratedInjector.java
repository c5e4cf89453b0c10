/*
 * Declares the one method that injects dependencies into a PrinterDrawerDeviceActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.printerdrawerdevices;

public interface PrinterDrawerDeviceActivity_GeneratedInjector {
  void injectPrinterDrawerDeviceActivity(PrinterDrawerDeviceActivity printerDrawerDeviceActivity);
}
