package notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ik.emerge.velsario.notification.helpers.NotificationReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of NotificationReceiver: the first broadcast has the application component fill the
 * receiver's fields (its NotificationSender) through NotificationInjector, once per instance.
 */
public abstract class BaseNotificationReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    NotificationInjector injector = (NotificationInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    injector.injectNotificationReceiver(UnsafeCasts.<NotificationReceiver>unsafeCast(this));
                    this.injected = true;
                }
            }
        }
    }
}
