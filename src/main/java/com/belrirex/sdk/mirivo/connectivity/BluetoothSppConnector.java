/*
 * Wraps one RFCOMM socket. connect() replaces any earlier socket with a newly connected one, the
 * getters return that socket's own streams, and close() drops it. All public methods share the
 * object lock, so a getter waits while connect() blocks.
 */
package com.belrirex.sdk.mirivo.connectivity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * A classic Bluetooth device reached over an RFCOMM socket on the serial port profile.
 */
@SuppressLint("MissingPermission")
public class BluetoothSppConnector extends BluetoothConnector {
    /**
     * The service record UUID used to find the socket's channel on the device.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Non-null only from a successful connect() until close().
     */
    private BluetoothSocket socket;

    public BluetoothSppConnector(Context context, BluetoothAdapter bluetoothAdapter, BluetoothDevice bluetoothDevice) {
        super(context, bluetoothAdapter, bluetoothDevice);
    }

    @Override
    public synchronized void connect() throws IOException {
        close();
        // A running discovery slows the connection down, so it is stopped first.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
        BluetoothSocket newSocket = bluetoothDevice.createRfcommSocketToServiceRecord(SERIAL_PORT);
        try {
            newSocket.connect();
        } catch (IOException e) {
            // The failed socket is closed and the field stays null, so the stream getters throw.
            newSocket.close();
            throw e;
        }
        socket = newSocket;
    }

    @Override
    public synchronized InputStream getInputStream() throws IOException {
        return openSocket().getInputStream();
    }

    @Override
    public synchronized OutputStream getOutputStream() throws IOException {
        return openSocket().getOutputStream();
    }

    @Override
    public synchronized void close() throws IOException {
        if (socket != null) {
            BluetoothSocket old = socket;
            // Cleared before closing, so the connector counts as disconnected even if close()
            // throws.
            socket = null;
            old.close();
        }
    }

    private BluetoothSocket openSocket() throws IOException {
        if (socket == null) {
            throw new IOException("Not connected to " + bluetoothDevice.getAddress());
        }
        return socket;
    }
}
