/*
 * Injects a receiver's members on its first onReceive, using the component that Hilt's
 * BroadcastReceiverComponentManager returns for the context.
 */
package app.injection2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ik.emerge.velsario.base.recievers.ShareIntentReceiver;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class ShareReceiverBase extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Members are injected only once, on the first broadcast received
        if (!injected) {
            synchronized (lock) {
                // Checked again under the lock so a thread that waited here does not inject a
                // second time.
                if (!injected) {
                    ShareIntentInjector injector = (ShareIntentInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    injector.injectReceiver((ShareIntentReceiver) UnsafeCasts.unsafeCast(this));
                    // Set only after injection returns, so if injection throws, the flag stays
                    // false and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
