/*
 * Keeps the context, adapter and device that subclasses connect with, all fixed at construction.
 * It also holds an in-range mark that both the LE and SPP connectors inherit.
 */
package com.belrirex.sdk.mirivo.connectivity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * A connector to one Bluetooth device. The device lists mark the devices that were seen in a scan
 * or that were used last as in range.
 */
public abstract class BluetoothConnector extends AbstractConnector {
    protected final Context context;
    protected final BluetoothAdapter bluetoothAdapter;
    protected final BluetoothDevice bluetoothDevice;
    /**
     * Starts false; setInRange() only ever sets it true and nothing here resets it, so a connector
     * stays marked once marked.
     */
    private boolean inRange;

    protected BluetoothConnector(Context context, BluetoothAdapter bluetoothAdapter, BluetoothDevice bluetoothDevice) {
        this.context = context;
        this.bluetoothAdapter = bluetoothAdapter;
        this.bluetoothDevice = bluetoothDevice;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public boolean isInRange() {
        return inRange;
    }

    public void setInRange() {
        inRange = true;
    }
}
