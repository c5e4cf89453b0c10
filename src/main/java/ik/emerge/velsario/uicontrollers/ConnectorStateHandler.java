package ik.emerge.velsario.uicontrollers;

/**
 * Receives changes in connection state and in the kind of device.
 */
public interface ConnectorStateHandler {
    /**
     * Takes a boxed Boolean, so the parameter type allows null.
     */
    default void onBluetoothStateChanged(Boolean isConnected) { setConStatus(isConnected); }

    default void onBluetoothDeviceChanged(btType type) { btDisconnect(type); }

    /*
     * The same two calls under the names BroadcastReceiverHelper and the mvi base activities use.
     * Each pair answers through the other, so an implementation overrides one name of each pair.
     */
    default void setConStatus(Boolean isConnected) { onBluetoothStateChanged(isConnected); }

    default void btDisconnect(btType type) { onBluetoothDeviceChanged(type); }

    enum btType {
        PINPAD,
        PRINTER,
        DRAWER
    }
}
