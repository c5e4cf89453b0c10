/*
 * Builds DefaultPrepaidRepository instances for Dagger. The constructor and create only store four
 * providers. Each get call resolves all four and passes them in a fixed order to newInstance,
 * which calls the repository constructor directly.
 */
package ik.emerge.velsario.vend.modules.airtimedata.data.repository;

import com.belrirex.sdk.vend.prepaid.PrepaidDataSource;

import dagger.internal.Factory;

import ik.emerge.velsario.helper.DispatcherProvider;
import ik.emerge.velsario.vend.modules.airtimedata.data.database.PrepaidDAO;

import javax.inject.Provider;

public final class DefaultPrepaidRepository_Factory implements Factory<DefaultPrepaidRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PrepaidDataSource> prepaidApiProvider;

  private final Provider<PrepaidDAO> databaseProvider;

  /**
   * The version string is matched by its String type, so the String binding the graph supplies for
   * this provider reaches the repository as appVersionNameAndCode.
   */
  private final Provider<String> appVersionNameAndCodeProvider;

  public DefaultPrepaidRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<PrepaidDataSource> prepaidApiProvider, Provider<PrepaidDAO> databaseProvider,
      Provider<String> appVersionNameAndCodeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.prepaidApiProvider = prepaidApiProvider;
    this.databaseProvider = databaseProvider;
    this.appVersionNameAndCodeProvider = appVersionNameAndCodeProvider;
  }

  @Override
  public DefaultPrepaidRepository get() {
    // Each get resolves every provider again, so the repository receives new collaborators unless
    // their bindings are scoped. newInstance allows a repository to be built without the graph.
    return newInstance(dispatcherProvider.get(), prepaidApiProvider.get(), databaseProvider.get(), appVersionNameAndCodeProvider.get());
  }

  public static DefaultPrepaidRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PrepaidDataSource> prepaidApiProvider, Provider<PrepaidDAO> databaseProvider,
      Provider<String> appVersionNameAndCodeProvider) {
    return new DefaultPrepaidRepository_Factory(dispatcherProvider, prepaidApiProvider, databaseProvider, appVersionNameAndCodeProvider);
  }

  public static DefaultPrepaidRepository newInstance(DispatcherProvider dispatcherProvider,
      PrepaidDataSource prepaidApi, PrepaidDAO database, String appVersionNameAndCode) {
    return new DefaultPrepaidRepository(dispatcherProvider, prepaidApi, database, appVersionNameAndCode);
  }
}
