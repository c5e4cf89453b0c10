/*
 * Builds a NotificationSender through AppModule.provideNotificationHelper from three
 * collaborators: a Context, an InsertNotificationUseCase and a NotificationManager. Each comes
 * from its own provider; two of these types match what InsertNotificationUseCaseFactory and
 * NotificationManagerFactory in this package produce. get() resolves the providers in declaration
 * order. The static provide method rejects a null result with NullPointerException.
 */
package app.di2;

import android.app.NotificationManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.notification.usecases.InsertNotificationUseCase;
import notifications.NotificationSender;
import javax.inject.Provider;

public final class NotificationHelperFactory implements Factory<NotificationSender> {
  public final Provider<Context> contextProvider;

  public final Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public NotificationHelperFactory(Provider<Context> contextProvider,
      Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.insertNotificationUseCaseProvider = insertNotificationUseCaseProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationSender get() {
    // Left-to-right evaluation resolves the Context first and the NotificationManager last. If the
    // manager provider throws, the use case has already been resolved.
    return provideNotificationHelper(contextProvider.get(), insertNotificationUseCaseProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationHelperFactory create(Provider<Context> contextProvider,
      Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationHelperFactory(contextProvider, insertNotificationUseCaseProvider, notificationManagerProvider);
  }

  public static NotificationSender provideNotificationHelper(Context context,
      InsertNotificationUseCase insertNotificationUseCase,
      NotificationManager notificationManager) {
    return Preconditions.checkNotNullFromProvides(
        AppModule.instance.provideNotificationHelper(context, insertNotificationUseCase, notificationManager));
  }
}
