/*
 * Dagger Factory that supplies a NotificationListUseCase. get() takes a NotificationRepository
 * from the held provider and hands it to NotificationModule.INSTANCE. The static create and
 * provide methods let callers build the factory or run the provision directly without an instance.
 */
package app.di.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import items.NotificationRepository;
import ik.emerge.velsario.notification.usecases.NotificationListUseCase;
import javax.inject.Provider;

public final class NotificationUseCaseFactory implements Factory<NotificationListUseCase> {
  public final Provider<NotificationRepository> repositoryProvider;

  public NotificationUseCaseFactory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static NotificationUseCaseFactory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationUseCaseFactory(repositoryProvider);
  }

  public static NotificationListUseCase provideNotificationUseCase(
      NotificationRepository repository) {
    // checkNotNullFromProvides throws if the module returns null, so a null use case never reaches
    // a consumer.
    return Preconditions.checkNotNullFromProvides(
        NotificationModule.INSTANCE.provideNotificationUseCase(repository));
  }

  @Override
  public NotificationListUseCase get() {
    return provideNotificationUseCase(repositoryProvider.get());
  }
}
