/*
 * Builds AppNotificationUtils from three inputs: a Context, the NotificationUseCases and a
 * NotificationManager. The factory stores only Providers, so none of the inputs exists until get
 * runs. get then resolves all three and passes them to the static providesNotificationUtils, which
 * delegates to AppModule.INSTANCE and throws if the module returns null. The static method can be
 * called directly when the three values are already at hand.
 */
package ik.emerge.velsario.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations.NotificationUseCases;
import ik.emerge.velsario.mvi.cleanarch.utils.AppNotificationUtils;

import javax.inject.Provider;

public final class AppModule_ProvidesNotificationUtilsFactory implements Factory<AppNotificationUtils> {
    private final Provider<Context> contextProvider;

    private final Provider<NotificationUseCases> notificationUseCasesProvider;

    private final Provider<NotificationManager> notificationManagerProvider;

    public AppModule_ProvidesNotificationUtilsFactory(Provider<Context> contextProvider,
            Provider<NotificationUseCases> notificationUseCasesProvider,
            Provider<NotificationManager> notificationManagerProvider) {
        this.contextProvider = contextProvider;
        this.notificationUseCasesProvider = notificationUseCasesProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    @Override
    public AppNotificationUtils get() {
        // The three providers are resolved left to right on each get, matching the parameter order
        // of providesNotificationUtils, so a failure in an earlier provider stops the later ones
        // from running.
        return providesNotificationUtils(contextProvider.get(), notificationUseCasesProvider.get(), notificationManagerProvider.get());
    }

    public static AppModule_ProvidesNotificationUtilsFactory create(
            Provider<Context> contextProvider,
            Provider<NotificationUseCases> notificationUseCasesProvider,
            Provider<NotificationManager> notificationManagerProvider) {
        // create makes a new factory each time, unlike the stateless factories that share one
        // instance.
        return new AppModule_ProvidesNotificationUtilsFactory(contextProvider, notificationUseCasesProvider, notificationManagerProvider);
    }

    public static AppNotificationUtils providesNotificationUtils(Context context,
            NotificationUseCases notificationUseCases, NotificationManager notificationManager) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesNotificationUtils(context, notificationUseCases, notificationManager));
    }
}
