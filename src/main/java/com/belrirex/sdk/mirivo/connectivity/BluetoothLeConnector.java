/*
 * Wraps Android's callback-driven GATT client in blocking streams. connect() starts the connection
 * and waits on the ready latch. The callback counts that latch down once services are found and
 * notifications are on, or when the link drops. Notification values go into the received queue,
 * which the input stream drains. The output stream writes chunk by chunk, and each chunk waits on
 * the writeDone semaphore that the write callback releases. close() resets this shared state, and
 * connect() calls it first.
 */
package com.belrirex.sdk.mirivo.connectivity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * A Bluetooth Low Energy device used as a serial line: bytes are written to the first writable
 * characteristic of the device and read from the notifications of the first notifying one.
 */
@SuppressLint("MissingPermission")
public class BluetoothLeConnector extends BluetoothConnector {
    /**
     * The descriptor of the notifying characteristic that must be written before the device starts
     * sending values.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Bounds both the wait for setup in connect() and the wait for each chunk's write callback.
     */
    private static final long TIMEOUT_SECONDS = 15;
    // The payload of one write without a negotiated MTU.
    private static final int CHUNK = 20;

    /**
     * Filled by the notification callback and drained by the input stream; it is unbounded, so
     * values pile up while nobody reads.
     */
    private final LinkedBlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
    /**
     * Starts with no permits; each permit stands for one write callback that has arrived.
     */
    private final Semaphore writeDone = new Semaphore(0);
    /**
     * Made fresh by each connect(). Callbacks copy it to a local before use because it is null
     * before the first connect.
     */
    private volatile CountDownLatch ready;
    private volatile BluetoothGatt gatt;
    /**
     * Set only while it is null, so close() must clear it for a reconnect to pick the new device's
     * characteristic.
     */
    private volatile BluetoothGattCharacteristic tx;
    /**
     * True only after discovery succeeded with a writable characteristic. The read loop and every
     * chunk write check it.
     */
    private volatile boolean connected;

    public BluetoothLeConnector(Context context, BluetoothAdapter bluetoothAdapter, BluetoothDevice bluetoothDevice) {
        super(context, bluetoothAdapter, bluetoothDevice);
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // The lookup starts only after a successful connection; connect() waits for the
            // lookup's outcome, not for this event.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A drop during setup wakes connect(), which sees connected false and fails at
                // once instead of waiting out the timeout. After setup, a drop makes reads return
                // -1 once the queue is empty.
                connected = false;
                CountDownLatch latch = ready;
                if (latch != null) latch.countDown();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattCharacteristic rx = null;
            // Walks all services in discovery order and keeps the first match of each kind. tx and
            // rx may end up as the same characteristic.
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int p = c.getProperties();
                    if (tx == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        tx = c;
                    }
                    if (rx == null && (p & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                            | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                        rx = c;
                    }
                }
            }
            // Tells whether the latch is left for onDescriptorWrite to count down.
            boolean pending = false;
            if (rx != null) {
                // Turns on delivery on the phone's side only; the device sends nothing until the
                // descriptor below is written too.
                g.setCharacteristicNotification(rx, true);
                BluetoothGattDescriptor config = rx.getDescriptor(CLIENT_CONFIG);
                if (config != null) {
                    // Notify wins when both are offered: a characteristic with both bits gets
                    // ENABLE_NOTIFICATION_VALUE.
                    config.setValue((rx.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                            ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                            : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    // True when the write was queued, in which case its callback releases
                    // connect().
                    pending = g.writeDescriptor(config);
                }
            }
            // A device with a notifying characteristic but nothing writable counts as a failed
            // connection.
            connected = status == BluetoothGatt.GATT_SUCCESS && tx != null;
            CountDownLatch latch = ready;
            // With no descriptor write in flight, connect() is released now. Otherwise
            // onDescriptorWrite releases it, so connect() returns only after notifications are
            // switched on.
            if (latch != null && !pending) latch.countDown();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            // Counts down whatever the status; connected was already decided in
            // onServicesDiscovered.
            CountDownLatch latch = ready;
            if (latch != null) latch.countDown();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            byte[] value = c.getValue();
            // A copy is queued so later changes to the characteristic's value array cannot alter
            // bytes waiting to be read; empty values are dropped.
            if (value != null && value.length > 0) received.add(value.clone());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // Released whatever the status, so the output stream treats a failed write as done.
            writeDone.release();
        }
    };

    @Override
    public synchronized void connect() throws IOException {
        // Drops any earlier GATT and its queued bytes, so calling connect() twice leaves only one
        // connection.
        close();
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
        // Created before connectGatt so that the first callback already finds this latch.
        ready = new CountDownLatch(1);
        // autoConnect false makes a direct attempt instead of waiting for the device to show up.
        gatt = bluetoothDevice.connectGatt(context, false, callback);
        try {
            // Fails in three cases: no GATT object; 15 seconds with no setup outcome; or setup
            // that ended with a drop or with no writable characteristic. Each case closes first,
            // so no half-open GATT is left behind.
            if (gatt == null || !ready.await(TIMEOUT_SECONDS, TimeUnit.SECONDS) || !connected) {
                close();
                throw new IOException("Could not connect to " + bluetoothDevice.getAddress());
            }
        } catch (InterruptedException e) {
            close();
            throw new InterruptedIOException();
        }
    }

    /**
     * One shared stream for all callers. current holds the notification value being read and
     * position marks its unread rest.
     */
    private final InputStream input = new InputStream() {
        private byte[] current = new byte[0];
        private int position;

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            // Masks to 0..255, so a 0xFF byte reads as 255 rather than -1, which would mean end of
            // stream.
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (len == 0) return 0;
            // Polls in 250 ms steps so a drop is noticed within a quarter second even when no data
            // arrives.
            while (position >= current.length) {
                // Ends the stream only once the link is down and nothing is queued, so values that
                // arrived before a drop are still read out.
                if (!connected && received.isEmpty()) return -1;
                try {
                    byte[] next = received.poll(250, TimeUnit.MILLISECONDS);
                    if (next != null) {
                        current = next;
                        position = 0;
                    }
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
            }
            // Never spans two values: with 8 bytes left in current and len 20, this returns 8, and
            // the next call takes the next queued value.
            int n = Math.min(len, current.length - position);
            System.arraycopy(current, position, b, off, n);
            position += n;
            return n;
        }

        @Override
        public int available() {
            // Counts only what is left of the current value, not what waits in the queue.
            return current.length - position;
        }
    };

    private final OutputStream output = new OutputStream() {
        @Override
        public void write(int b) throws IOException {
            write(new byte[] {(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            // Sends 20 bytes at a time and waits for each write before the next: len 45 goes out
            // as 20, 20 and 5 bytes.
            for (int start = off; start < off + len; start += CHUNK) {
                BluetoothGatt g = gatt;
                BluetoothGattCharacteristic c = tx;
                // Checked for every chunk, so a drop midway stops the rest, with the earlier
                // chunks already sent.
                if (g == null || c == null || !connected) throw new IOException("Not connected");
                c.setValue(Arrays.copyOfRange(b, start, Math.min(start + CHUNK, off + len)));
                // Clears permits left by earlier callbacks so the wait below matches this chunk's
                // write.
                writeDone.drainPermits();
                // A false return means the write was not started, so nothing of this chunk was
                // sent.
                if (!g.writeCharacteristic(c)) throw new IOException("Write refused");
                try {
                    if (!writeDone.tryAcquire(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                        throw new IOException("Write timed out");
                    }
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
            }
        }
    };

    @Override
    public InputStream getInputStream() throws IOException {
        // Checks only that a GATT object exists; the stream itself reports a later drop.
        if (gatt == null) throw new IOException("Not connected to " + bluetoothDevice.getAddress());
        return input;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        if (gatt == null) throw new IOException("Not connected to " + bluetoothDevice.getAddress());
        return output;
    }

    @Override
    public synchronized void close() {
        // Cleared first so readers end and writers fail before the GATT goes away.
        connected = false;
        BluetoothGatt old = gatt;
        gatt = null;
        tx = null;
        // Unread bytes from the old link are discarded, so a reconnect starts with an empty queue.
        received.clear();
        if (old != null) {
            // disconnect() drops the link, then close() releases the GATT client.
            old.disconnect();
            old.close();
        }
    }
}
