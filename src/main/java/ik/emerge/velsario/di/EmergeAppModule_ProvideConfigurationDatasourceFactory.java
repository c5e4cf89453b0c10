/*
 * Turns the MutableConfigurationDatasource into the EmergeConfigurationDataSource binding by
 * handing it to the module's provideConfigurationDatasource. The result has the type that the
 * MerchantServerApi and VelsarioAppApi factories take as their configuration input, so building
 * either API can lead back to this factory.
 */
package ik.emerge.velsario.di;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.MutableConfigurationDatasource;

import javax.inject.Provider;

public final class EmergeAppModule_ProvideConfigurationDatasourceFactory implements Factory<EmergeConfigurationDataSource> {
  /**
   * This is also the input type of SdkModule_ProvidesConfigurationFactory, so both configuration
   * types are derived from the same kind of source.
   */
  private final Provider<MutableConfigurationDatasource> defaultDatasourceProvider;

  public EmergeAppModule_ProvideConfigurationDatasourceFactory(
      Provider<MutableConfigurationDatasource> defaultDatasourceProvider) {
    this.defaultDatasourceProvider = defaultDatasourceProvider;
  }

  @Override
  public EmergeConfigurationDataSource get() {
    return provideConfigurationDatasource(defaultDatasourceProvider.get());
  }

  public static EmergeAppModule_ProvideConfigurationDatasourceFactory create(
      Provider<MutableConfigurationDatasource> defaultDatasourceProvider) {
    return new EmergeAppModule_ProvideConfigurationDatasourceFactory(defaultDatasourceProvider);
  }

  public static EmergeConfigurationDataSource provideConfigurationDatasource(
      MutableConfigurationDatasource defaultDatasource) {
    return Preconditions.checkNotNullFromProvides(EmergeAppModule.INSTANCE.provideConfigurationDatasource(defaultDatasource));
  }
}
