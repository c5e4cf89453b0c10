package ik.emerge.velsario.bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.bratelor.history.io.BrateLorDao;
import ik.emerge.velsario.mvi.cleanarch.data.local.AppDatabase;

import javax.inject.Provider;

/**
 * Factory for BrateLorDao that does no caching, so every get() builds a new value through the module
 * method unless a scoped wrapper sits above it.
 */
public final class BrateLorDatabaseModule_ProvidesBrateLorDaoFactory implements Factory<BrateLorDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public BrateLorDatabaseModule_ProvidesBrateLorDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BrateLorDao get() {
    // The database is resolved on each call and never held, so a rebuilt database is picked up.
    return providesBrateLorDao(appDatabaseProvider.get());
  }

  public static BrateLorDatabaseModule_ProvidesBrateLorDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new BrateLorDatabaseModule_ProvidesBrateLorDaoFactory(appDatabaseProvider);
  }

  public static BrateLorDao providesBrateLorDao(AppDatabase appDatabase) {
    // Static entry point that other code calls directly; checkNotNullFromProvides throws if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(BrateLorDatabaseModule.INSTANCE.providesBrateLorDao(appDatabase));
  }
}
