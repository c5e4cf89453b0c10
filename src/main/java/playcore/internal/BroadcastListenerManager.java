/*
 * Keeps a set of state listeners and holds one broadcast receiver registered only while that set
 * is non-empty. Adding or removing a listener updates the set and then calls ensureRegistered.
 * That method registers a BroadcastRelay for the first listener and unregisters it after the last
 * one leaves. Subclasses implement onReceive, which the relay forwards to, and can call
 * notifyListeners to pass an event to every listener.
 */
package playcore.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import ui.state.StateListener;
import app.strings2.StringTable;

import java.util.HashSet;
import java.util.Iterator;

public abstract class BroadcastListenerManager {
    public final HashSet listeners;
    public BroadcastRelay receiver = null;
    public final Logger2 logger;
    public final IntentFilter filter;
    public final Context context;

    public BroadcastListenerManager(Logger2 logger, IntentFilter intentFilter, Context context) {
        this.logger = logger;
        this.context = ContextUtil.getApplicationContext(context);
        this.filter = intentFilter;
        this.listeners = new HashSet();
    }

    /**
     * Register {@code listener} to receive update notifications.
     *
     * @throws NullPointerException if {@code listener} is null.
     */
    public final synchronized void registerListener(StateListener listener) {
        this.logger.info(StringTable.get(68357));
        Preconditions.checkNotNull(listener, StringTable.get(68358));
        // A HashSet ignores a second add of the same listener, so each listener gets each event
        // once.
        listeners.add(listener);

        // Update receiver registration
        this.ensureRegistered();
    }

    /**
     * Remove {@code listener} from receiver updates.
     *
     * @throws NullPointerException if {@code listener} is null.
     */
    public final synchronized void unregisterListener(StateListener listener) {
        logger.info(StringTable.get(68359));
        Preconditions.checkNotNull(listener, StringTable.get(68360));
        // Removing a listener that was never added changes nothing, but ensureRegistered still
        // runs.
        listeners.remove(listener);

        // Update receiver registration
        ensureRegistered();
    }

    public final synchronized void notifyListeners(Object eventData) {
        // Iterates a copy so a listener may register or unregister during its callback without a
        // ConcurrentModificationException; the lock is reentrant on the same thread.
        Iterator iterator = new HashSet(listeners).iterator();

        while (iterator.hasNext()) {
            StateListener listener = (StateListener) iterator.next();
            listener.onStateChanged(eventData);
        }
    }

    /**
     * Not synchronized itself; it is only called from the synchronized register and unregister
     * methods, which guard the receiver field.
     */
    public final void ensureRegistered() {

        if (!listeners.isEmpty() && receiver == null) {
            // Register receiver (as required)
            receiver = new BroadcastRelay(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and later, registration goes through this helper instead of the
                // two-argument registerReceiver.
                kotlin.io.path.l_2.v(this.context, receiver, filter);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }

        if (listeners.isEmpty()) {
            // Unregister receiver (as required)
            if ((receiver != null)) {
                context.unregisterReceiver(receiver);
                // Clearing the field lets the next added listener register a fresh receiver.
                receiver = null;
            }
        }
    }

    public abstract void onReceive(Context context, Intent intent);
}
