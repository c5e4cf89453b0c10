/*
 * Builds an InsertNotificationUseCase from a NotificationRepository through
 * AppModule.provideInsertNotificationUseCase. The factory stores only the repository provider, and
 * get() resolves it at call time. The repository then goes to the static provide method, which
 * throws NullPointerException if the module returns null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.notification.usecases.InsertNotificationUseCase;
import items.NotificationRepository;
import javax.inject.Provider;

public final class InsertNotificationUseCaseFactory implements Factory<InsertNotificationUseCase> {
  /**
   * This provider is resolved in get(), not in the constructor, so building the factory does not
   * yet need a repository.
   */
  public final Provider<NotificationRepository> repositoryProvider;

  public InsertNotificationUseCaseFactory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsertNotificationUseCase get() {
    return provideInsertNotificationUseCase(repositoryProvider.get());
  }

  public static InsertNotificationUseCaseFactory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new InsertNotificationUseCaseFactory(repositoryProvider);
  }

  public static InsertNotificationUseCase provideInsertNotificationUseCase(
      NotificationRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        AppModule.instance.provideInsertNotificationUseCase(repository));
  }
}
