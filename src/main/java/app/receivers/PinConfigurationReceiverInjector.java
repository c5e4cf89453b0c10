/*
 * Component entry point that injects dependencies into a PinConfigurationReceiver instance.
 */
package app.receivers;

import ik.emerge.velsario.payments.card.taponphone.PinConfigurationReceiver;

public interface PinConfigurationReceiverInjector {
    void injectReceiver(PinConfigurationReceiver receiver);
}
