/*
 * Supplies a NotificationDao by asking an AppDatabase provider for the database and handing it to
 * DatabaseModule.providesNotificationDao. The DAO is therefore tied to whatever database instance
 * that provider returns.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.data.local.AppDatabase;
import ik.emerge.velsario.mvi.cleanarch.data.local.daos.NotificationDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesNotificationDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationDao get() {
    // The database provider is asked again on every call. Any caching of the database is up to
    // that provider, not this factory.
    return providesNotificationDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesNotificationDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesNotificationDaoFactory(appDatabaseProvider);
  }

  public static NotificationDao providesNotificationDao(AppDatabase appDatabase) {
    // A null DAO from the module ends in a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesNotificationDao(appDatabase));
  }
}
