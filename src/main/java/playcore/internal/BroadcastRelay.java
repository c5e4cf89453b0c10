/*
 * Forwards each broadcast it receives to its owning manager's onReceive. The manager registers
 * this object while the event handling stays in the manager's subclass.
 */
package playcore.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BroadcastRelay extends BroadcastReceiver {
    public final BroadcastListenerManager owner;

    public BroadcastRelay(BroadcastListenerManager owner) {
        super();
        this.owner = owner;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        owner.onReceive(context, intent);
    }
}
