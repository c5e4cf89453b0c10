/*
 * Builds a NotificationRepositoryImpl for Dagger from a single NotificationDao provider. create
 * stores the provider without resolving it. Each get call resolves the provider and passes the DAO
 * to newInstance, which calls the repository constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.data.local.daos.NotificationDao;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<NotificationDao> notificationDaoProvider;

  public NotificationRepositoryImpl_Factory(
      Provider<NotificationDao> notificationDaoProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Every call builds a new repository around whatever DAO the provider yields.
    return newInstance(notificationDaoProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationDao> notificationDaoProvider) {
    return new NotificationRepositoryImpl_Factory(notificationDaoProvider);
  }

  public static NotificationRepositoryImpl newInstance(NotificationDao notificationDao) {
    return new NotificationRepositoryImpl(notificationDao);
  }
}
