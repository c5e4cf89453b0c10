/*
 * Gets the system NotificationManager for the injected Context by way of
 * AppModule.INSTANCE.providesNotificationManager. A null result throws through
 * checkNotNullFromProvides, so a missing service is reported when the value is injected. The
 * Context Provider is read on each get.
 */
package ik.emerge.velsario.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesNotificationManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        return providesNotificationManager(contextProvider.get());
    }

    public static AppModule_ProvidesNotificationManagerFactory create(
            Provider<Context> contextProvider) {
        return new AppModule_ProvidesNotificationManagerFactory(contextProvider);
    }

    public static NotificationManager providesNotificationManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesNotificationManager(context));
    }
}
