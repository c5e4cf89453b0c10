package ik.emerge.velsario.uicontrollers;

/**
 * Receives changes in connection state and in the kind of device.
 */
public interface ConnectorStateHandler {
    /**
     * Takes a boxed Boolean, so the parameter type allows null.
     */
    void onBluetoothStateChanged(Boolean isConnected);

    void onBluetoothDeviceChanged(btType type);

    enum btType {
        PINPAD,
        PRINTER,
        DRAWER
    }
}
