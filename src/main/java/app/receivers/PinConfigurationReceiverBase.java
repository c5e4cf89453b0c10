/*
 * Injects this receiver's dependencies when the first broadcast arrives, using the component
 * reached through the receiving context. Injection happens at most once per instance, guarded by
 * double-checked locking on a volatile flag.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ik.emerge.velsario.payments.card.taponphone.PinConfigurationReceiver;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class PinConfigurationReceiverBase extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    PinConfigurationReceiverInjector injector = (PinConfigurationReceiverInjector)BroadcastReceiverComponentManager.generatedComponent(context);
                    PinConfigurationReceiver pinConfigurationReceiver = (PinConfigurationReceiver)UnsafeCasts.unsafeCast(this);
                    injector.injectReceiver(pinConfigurationReceiver);
                    // The flag is set only after injectReceiver returns, so if injection throws,
                    // the next broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }
}
