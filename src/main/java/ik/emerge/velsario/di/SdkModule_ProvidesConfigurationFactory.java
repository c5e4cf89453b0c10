/*
 * Derives the SdkConfiguration2 binding from the MutableConfigurationDatasource through
 * SdkModule's providesConfiguration. The merchant status and payment datasource factories both
 * take SdkConfiguration2, so their configuration comes from this mutable source when the graph
 * wires them to this factory.
 */
package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.MutableConfigurationDatasource;

import javax.inject.Provider;

import shared.SdkConfiguration2;

public final class SdkModule_ProvidesConfigurationFactory implements Factory<SdkConfiguration2> {
  private final Provider<MutableConfigurationDatasource> defaultDatasourceProvider;

  public SdkModule_ProvidesConfigurationFactory(
      Provider<MutableConfigurationDatasource> defaultDatasourceProvider) {
    this.defaultDatasourceProvider = defaultDatasourceProvider;
  }

  @Override
  public SdkConfiguration2 get() {
    return providesConfiguration(defaultDatasourceProvider.get());
  }

  public static SdkModule_ProvidesConfigurationFactory create(
      Provider<MutableConfigurationDatasource> defaultDatasourceProvider) {
    return new SdkModule_ProvidesConfigurationFactory(defaultDatasourceProvider);
  }

  public static SdkConfiguration2 providesConfiguration(
      MutableConfigurationDatasource defaultDatasource) {
    // NullPointerException is thrown here if the module returns null, so dependents never receive
    // a missing configuration.
    return Preconditions.checkNotNullFromProvides(SdkModule.INSTANCE.providesConfiguration(defaultDatasource));
  }
}
