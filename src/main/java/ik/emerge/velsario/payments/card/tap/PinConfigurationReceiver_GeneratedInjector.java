/*
 * Interface through which a component injects fields into a PinConfigurationReceiver.
 */
package ik.emerge.velsario.payments.card.tap;

public interface PinConfigurationReceiver_GeneratedInjector {
  void injectPinConfigurationReceiver(PinConfigurationReceiver pinConfigurationReceiver);
}
