/*
 * Builds AppNotificationUtils objects from three providers: a Context, an
 * InsertNotificationUseCase and a NotificationManager. The constructor only stores the providers.
 * Each get() call takes one value from every provider and passes them to newInstance, which calls
 * the AppNotificationUtils constructor with them in that order. create is a static shortcut for
 * the constructor, and newInstance can be used on its own when all three dependencies are already
 * at hand.
 */
package ik.emerge.velsario.mvi.cleanarch.utils;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations.InsertNotificationUseCase;

import javax.inject.Provider;

public final class AppNotificationUtils_Factory implements Factory<AppNotificationUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AppNotificationUtils_Factory(Provider<Context> contextProvider,
      Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.insertNotificationUseCaseProvider = insertNotificationUseCaseProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public AppNotificationUtils get() {
    // Providers are read in constructor-argument order: context, then use case, then notification
    // manager; nothing is cached here, so every call builds a new AppNotificationUtils.
    return newInstance(contextProvider.get(), insertNotificationUseCaseProvider.get(), notificationManagerProvider.get());
  }

  public static AppNotificationUtils_Factory create(Provider<Context> contextProvider,
      Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new AppNotificationUtils_Factory(contextProvider, insertNotificationUseCaseProvider, notificationManagerProvider);
  }

  public static AppNotificationUtils newInstance(Context context,
      InsertNotificationUseCase insertNotificationUseCase,
      NotificationManager notificationManager) {
    return new AppNotificationUtils(context, insertNotificationUseCase, notificationManager);
  }
}
