package com.velsario.iksdk.android.common.network.domian;

import com.velsario.iksdk.android.common.network.data.NetworkRepository;

import dagger.internal.Factory;

import inject.Provider2;

public final class ObserveNetworkStatusUseCase_Factory implements Factory<ObserveNetworkStatusUseCase> {
  private final Provider2<NetworkRepository> networkRepositoryProvider;

  public ObserveNetworkStatusUseCase_Factory(
      Provider2<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public ObserveNetworkStatusUseCase get() {
    // The repository is fetched on every get(), so whether use cases share one repository depends
    // on how that provider is scoped.
    return newInstance(networkRepositoryProvider.get());
  }

  public static ObserveNetworkStatusUseCase_Factory create(
      Provider2<NetworkRepository> networkRepositoryProvider) {
    return new ObserveNetworkStatusUseCase_Factory(networkRepositoryProvider);
  }

  public static ObserveNetworkStatusUseCase newInstance(NetworkRepository networkRepository) {
    return new ObserveNetworkStatusUseCase(networkRepository);
  }
}
