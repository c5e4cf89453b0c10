/*
 * The generated component is cast to this interface so CardDeviceListActivityBase can inject the
 * activity.
 */
package ik.emerge.velsario.bluetoothdevices.carddevices;

public interface CardDeviceListInjector {
  void injectCardDeviceListActivity(CardDeviceListActivity cardDeviceListActivity);
}
