package ik.emerge.velsario.bratelor.history;

import dagger.internal.Factory;

import ik.emerge.velsario.bratelor.history.io.BrateLorDao;
import ik.emerge.velsario.helper.DispatcherProvider;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new LocalBrateLorDataSource on every get() call; it never caches, so
 * any scoping has to come from the component that holds this factory.
 */
public final class LocalBrateLorDataSource_Factory implements Factory<LocalBrateLorDataSource> {
  private final Provider<BrateLorDao> brateLorDaoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LocalBrateLorDataSource_Factory(Provider<BrateLorDao> brateLorDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.brateLorDaoProvider = brateLorDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocalBrateLorDataSource get() {
    // Both providers are resolved at call time, so each instance gets whatever those providers
    // yield at that moment.
    return newInstance(brateLorDaoProvider.get(), dispatcherProvider.get());
  }

  public static LocalBrateLorDataSource_Factory create(Provider<BrateLorDao> brateLorDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LocalBrateLorDataSource_Factory(brateLorDaoProvider, dispatcherProvider);
  }

  public static LocalBrateLorDataSource newInstance(BrateLorDao brateLorDao,
      DispatcherProvider dispatcherProvider) {
    return new LocalBrateLorDataSource(brateLorDao, dispatcherProvider);
  }
}
