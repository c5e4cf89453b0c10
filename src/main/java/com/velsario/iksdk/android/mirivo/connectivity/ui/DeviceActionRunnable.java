/*
 * Wraps a DeviceConnectivityActivity and an integer selector as a Runnable that calls one static
 * action on that activity when run, keeping no other state.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui;

// Runs one of the activity's device actions; operation selects which.
public final class DeviceActionRunnable implements Runnable {
    public final int operation;
    public final DeviceConnectivityActivity activity;

    public DeviceActionRunnable(DeviceConnectivityActivity deviceConnectivityActivity, int operation) {
        this.operation = operation;
        this.activity = deviceConnectivityActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.operation;
        DeviceConnectivityActivity deviceConnectivityActivity = this.activity;
        // 0 calls dismissAndFinishNotConnected. Any other value, for example 1, falls through to
        // the default branch and calls startDeviceRefresh.
        switch (i) {
            case 0:
                DeviceConnectivityActivity$connectToBluetoothDevice$1.dismissAndFinishNotConnected(deviceConnectivityActivity);
                return;
            default:
                DeviceConnectivityActivity.startDeviceRefresh(deviceConnectivityActivity);
                return;
        }
    }
}
