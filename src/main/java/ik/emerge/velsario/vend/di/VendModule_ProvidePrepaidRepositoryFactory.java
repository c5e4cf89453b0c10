/*
 * Assembles a PrepaidRepository from a PrepaidDataSource, a PrepaidDAO and the app's
 * DispatcherProvider via VendModule.providePrepaidRepository. The network, product and type
 * use-case factories in this package each take a PrepaidRepository. The PrepaidDataSource factory
 * here produces the data source type this one consumes. Each get() resolves all three inputs
 * before the module method runs.
 */
package ik.emerge.velsario.vend.di;

import com.belrirex.sdk.vend.prepaid.PrepaidDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.helper.DispatcherProvider;
import ik.emerge.velsario.vend.modules.airtimedata.data.database.PrepaidDAO;
import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository;

import javax.inject.Provider;

public final class VendModule_ProvidePrepaidRepositoryFactory implements Factory<PrepaidRepository> {
  private final VendModule module;

  private final Provider<PrepaidDataSource> dataSourceProvider;

  private final Provider<PrepaidDAO> prepaidDAOProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public VendModule_ProvidePrepaidRepositoryFactory(VendModule module,
      Provider<PrepaidDataSource> dataSourceProvider, Provider<PrepaidDAO> prepaidDAOProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.prepaidDAOProvider = prepaidDAOProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PrepaidRepository get() {
    // Resolution order is data source, DAO, dispatcher; an exception from an earlier provider
    // leaves the later ones uncalled.
    return providePrepaidRepository(module, dataSourceProvider.get(), prepaidDAOProvider.get(), dispatcherProvider.get());
  }

  public static VendModule_ProvidePrepaidRepositoryFactory create(VendModule module,
      Provider<PrepaidDataSource> dataSourceProvider, Provider<PrepaidDAO> prepaidDAOProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new VendModule_ProvidePrepaidRepositoryFactory(module, dataSourceProvider, prepaidDAOProvider, dispatcherProvider);
  }

  public static PrepaidRepository providePrepaidRepository(VendModule instance,
      PrepaidDataSource dataSource, PrepaidDAO prepaidDAO, DispatcherProvider dispatcher) {
    // Combines the SDK's PrepaidDataSource with the app-side PrepaidDAO and DispatcherProvider; a
    // null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrepaidRepository(dataSource, prepaidDAO, dispatcher));
  }
}
