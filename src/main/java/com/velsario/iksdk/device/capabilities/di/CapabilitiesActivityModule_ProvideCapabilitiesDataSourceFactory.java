/*
 * Builds a CapabilitiesDataSource for Dagger by reading a Context and a DeviceFactoryMediator from
 * their providers and handing both to provideCapabilitiesDataSource on the
 * CapabilitiesActivityModule singleton. The constructor only stores the providers, and they are
 * read again on each get().
 */
package com.velsario.iksdk.device.capabilities.di;

import android.content.Context;

import com.velsario.iksdk.device.DeviceFactoryMediator;
import com.velsario.iksdk.device.capabilities.CapabilitiesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CapabilitiesActivityModule_ProvideCapabilitiesDataSourceFactory implements Factory<CapabilitiesDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceFactoryMediator> mediatorProvider;

  public CapabilitiesActivityModule_ProvideCapabilitiesDataSourceFactory(
      Provider<Context> contextProvider, Provider<DeviceFactoryMediator> mediatorProvider) {
    this.contextProvider = contextProvider;
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public CapabilitiesDataSource get() {
    // No result is cached here, so repeated calls give one shared data source only if the module
    // method returns one.
    return provideCapabilitiesDataSource(contextProvider.get(), mediatorProvider.get());
  }

  public static CapabilitiesActivityModule_ProvideCapabilitiesDataSourceFactory create(
      Provider<Context> contextProvider, Provider<DeviceFactoryMediator> mediatorProvider) {
    return new CapabilitiesActivityModule_ProvideCapabilitiesDataSourceFactory(contextProvider, mediatorProvider);
  }

  public static CapabilitiesDataSource provideCapabilitiesDataSource(Context context,
      DeviceFactoryMediator mediator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never get a null data source.
    return Preconditions.checkNotNullFromProvides(CapabilitiesActivityModule.INSTANCE.provideCapabilitiesDataSource(context, mediator));
  }
}
