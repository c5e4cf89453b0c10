/*
 * Declares the single injection method that fills a CardDeviceListActivity's dependencies.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.carddevices;

public interface CardDeviceListActivity_GeneratedInjector {
  void injectCardDeviceListActivity(CardDeviceListActivity cardDeviceListActivity);
}
