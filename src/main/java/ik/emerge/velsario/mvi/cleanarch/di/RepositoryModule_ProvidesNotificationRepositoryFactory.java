/*
 * Adapts RepositoryModule.providesNotificationRepository to Dagger's Factory interface. Its only
 * input is a NotificationDao, which is fetched from the stored provider each time get() runs and
 * passed straight to the module.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.data.local.daos.NotificationDao;
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.NotificationRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final Provider<NotificationDao> notificationDaoProvider;

  public RepositoryModule_ProvidesNotificationRepositoryFactory(
      Provider<NotificationDao> notificationDaoProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public NotificationRepository get() {
    return providesNotificationRepository(notificationDaoProvider.get());
  }

  public static RepositoryModule_ProvidesNotificationRepositoryFactory create(
      Provider<NotificationDao> notificationDaoProvider) {
    return new RepositoryModule_ProvidesNotificationRepositoryFactory(notificationDaoProvider);
  }

  public static NotificationRepository providesNotificationRepository(
      NotificationDao notificationDao) {
    // A null return from the module becomes a NullPointerException here instead of being injected,
    // both for get() and for direct callers of this static method.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesNotificationRepository(notificationDao));
  }
}
