/*
 * Supplies ObserveNetworkStatusUseCase objects to a Dagger graph. Each get() resolves a
 * NetworkRepository from the injected provider and wraps it in a new use case through newInstance.
 * Whether calls share one repository depends on the provider's scope.
 */
package com.velsario.iksdk.android.common.network.domian;

import com.velsario.iksdk.android.common.network.data.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveNetworkStatusUseCase_Factory implements Factory<ObserveNetworkStatusUseCase> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public ObserveNetworkStatusUseCase_Factory(
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public ObserveNetworkStatusUseCase get() {
    return newInstance(networkRepositoryProvider.get());
  }

  public static ObserveNetworkStatusUseCase_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new ObserveNetworkStatusUseCase_Factory(networkRepositoryProvider);
  }

  /**
   * Builds a use case directly from an existing repository, without going through a provider.
   */
  public static ObserveNetworkStatusUseCase newInstance(NetworkRepository networkRepository) {
    return new ObserveNetworkStatusUseCase(networkRepository);
  }
}
