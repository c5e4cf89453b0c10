/*
 * Packages an activity, a BluetoothConnector and an integer selector as a Runnable, so a
 * connection step can be handed off and run later. run forwards the stored activity and connector
 * to a static helper on DeviceConnectivityActivity$connectToBluetoothDevice$1.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui;

import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector;

// Runs one of the connection callbacks on the activity; operation selects which.
public final class BluetoothConnectRunnable implements Runnable {
    public final int operation;
    public final DeviceConnectivityActivity activity;
    public final BluetoothConnector connector;

    public BluetoothConnectRunnable(DeviceConnectivityActivity activity, BluetoothConnector connector, int operation) {
        this.operation = operation;
        this.activity = activity;
        this.connector = connector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.operation;
        BluetoothConnector bluetoothConnector = this.connector;
        DeviceConnectivityActivity deviceConnectivityActivity = this.activity;
        // Only 0 picks onConnectedAndFinalize. Every other value, such as 1 or -1, reaches the
        // default branch and calls showConnectingMessage.
        switch (i) {
            case 0:
                DeviceConnectivityActivity$connectToBluetoothDevice$1.onConnectedAndFinalize(deviceConnectivityActivity, bluetoothConnector);
                return;
            default:
                DeviceConnectivityActivity$connectToBluetoothDevice$1.showConnectingMessage(deviceConnectivityActivity, bluetoothConnector);
                return;
        }
    }
}
