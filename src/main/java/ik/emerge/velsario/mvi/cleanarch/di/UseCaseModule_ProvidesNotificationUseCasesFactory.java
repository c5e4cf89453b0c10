/*
 * Supplies NotificationUseCases to Dagger by taking a NotificationRepository from its provider and
 * handing it to UseCaseModule.INSTANCE. Callers either build the factory with create or the
 * constructor and then call get, or call the static method directly when they already hold a
 * repository.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.NotificationRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations.NotificationUseCases;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesNotificationUseCasesFactory implements Factory<NotificationUseCases> {
  private final Provider<NotificationRepository> repositoryProvider;

  public UseCaseModule_ProvidesNotificationUseCasesFactory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationUseCases get() {
    // Each call pulls the repository from the provider again and builds the result through the
    // module again, because this class caches nothing.
    return providesNotificationUseCases(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesNotificationUseCasesFactory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesNotificationUseCasesFactory(repositoryProvider);
  }

  public static NotificationUseCases providesNotificationUseCases(
      NotificationRepository repository) {
    // A null from the module method becomes a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesNotificationUseCases(repository));
  }
}
