/*
 * The generated component is cast to this interface so PrinterDrawerDeviceActivityBase can inject
 * the activity.
 */
package ik.emerge.velsario.bluetoothdevices.printerdrawerdevices;

public interface PrinterDrawerDeviceInjector {
  void injectPrinterDrawerDeviceActivity(PrinterDrawerDeviceActivity printerDrawerDeviceActivity);
}
