package app.di.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import items.NotificationRepository;
import ik.emerge.velsario.notification.usecases.NotificationListUseCase;
import oo.Provider2;

/**
 * Builds a NotificationListUseCase through NotificationModule, taking a fresh repository from the
 * provider on each get().
 */
public final class NotificationUseCaseFactory implements Factory<NotificationListUseCase> {
  public final Provider2<NotificationRepository> repositoryProvider;

  public NotificationUseCaseFactory(Provider2<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static NotificationUseCaseFactory create(
      Provider2<NotificationRepository> repositoryProvider) {
    return new NotificationUseCaseFactory(repositoryProvider);
  }

  public static NotificationListUseCase provideNotificationUseCase(
      NotificationRepository repository) {
    // A null from the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(
        NotificationModule.INSTANCE.provideNotificationUseCase(repository));
  }

  @Override
  public NotificationListUseCase get() {
    return provideNotificationUseCase(repositoryProvider.get());
  }
}
