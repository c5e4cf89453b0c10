/*
 * Keeps one process-wide Drawer and a connected flag. init() builds the Drawer on the connector's
 * two streams and subscribes to its disconnect event. onDisconnect() and the static close() clear
 * the flag.
 */
package com.belrirex.sdk.printer.bluetooth;

import android.content.Context;

import com.belrirex.sdk.mirivo.connectivity.AbstractConnector;
import com.belrirex.sdk.mirivo.extra.Drawer;

import java.io.IOException;

/**
 * The Bluetooth cash drawer, kept like PrinterManager: one instance per process, a Drawer made on
 * the connector's streams by init(), connected until the drawer reports a disconnect or close()
 * runs.
 */
public class DrawerManager implements Drawer.ConnectionListener {

    private static DrawerManager instance = null;

    Context context;

    private Drawer drawer;

    private boolean connected = false;

    private DrawerManager() {
    }

    /**
     * Only the first call's context is stored; contexts passed later are ignored.
     */
    public static synchronized DrawerManager getInstance(Context context) {
        if (instance == null) {
            instance = new DrawerManager();
            instance.context = context;
        }
        return instance;
    }

    /**
     * Both streams are fetched before any field changes, so a connector that is not connected
     * throws here and leaves the previous drawer and flag as they were.
     */
    public void init(AbstractConnector connector) throws IOException {
        drawer = new Drawer(connector.getInputStream(), connector.getOutputStream());
        connected = true;
        drawer.setConnectionListener(this);
    }

    /**
     * Null until init() has run.
     */
    public Drawer getDrawer() {
        return drawer;
    }

    public boolean isDrawerConnected() {
        return connected;
    }

    @Override
    public void onDisconnect() {
        // Only the flag changes; the Drawer object stays until init() replaces it.
        connected = false;
    }

    /**
     * Closes the drawer of the shared instance, if there is one.
     */
    public static synchronized void close() {
        if (instance != null && instance.drawer != null) {
            try {
                instance.drawer.close();
            } catch (IOException e) {
                // the drawer is treated as gone either way
            }
            // The drawer reference is kept, so getDrawer() still returns the closed Drawer while
            // isDrawerConnected() reports false until init() runs again.
            instance.connected = false;
        }
    }
}
