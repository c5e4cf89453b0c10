/*
 * Produces a BrateLorDataSource by passing a BrateLorDao and a DispatcherProvider, resolved from
 * providers, into BrateLorModule.INSTANCE. Code that depends on this binding sees only the
 * BrateLorDataSource type, whatever concrete class the module returns.
 */
package ik.emerge.velsario.bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.bratelor.history.BrateLorDataSource;
import ik.emerge.velsario.bratelor.history.io.BrateLorDao;
import ik.emerge.velsario.helper.DispatcherProvider;

import javax.inject.Provider;

/**
 * Declares BrateLorDataSource as its output type, although the module method name refers to the
 * local source.
 */
public final class BrateLorModule_ProvideLocalBrateLorDataSourceFactory implements Factory<BrateLorDataSource> {
  private final Provider<BrateLorDao> brateLorDaoProvider;

  /**
   * Supplies the DispatcherProvider handed to the module alongside the DAO.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public BrateLorModule_ProvideLocalBrateLorDataSourceFactory(Provider<BrateLorDao> brateLorDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.brateLorDaoProvider = brateLorDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BrateLorDataSource get() {
    // The DAO is resolved first, then the dispatcher provider, each time get() runs.
    return provideLocalBrateLorDataSource(brateLorDaoProvider.get(), dispatcherProvider.get());
  }

  public static BrateLorModule_ProvideLocalBrateLorDataSourceFactory create(
      Provider<BrateLorDao> brateLorDaoProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new BrateLorModule_ProvideLocalBrateLorDataSourceFactory(brateLorDaoProvider, dispatcherProvider);
  }

  public static BrateLorDataSource provideLocalBrateLorDataSource(BrateLorDao brateLorDao,
      DispatcherProvider dispatcherProvider) {
    // A null data source from the module stops here with NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BrateLorModule.INSTANCE.provideLocalBrateLorDataSource(brateLorDao, dispatcherProvider));
  }
}
