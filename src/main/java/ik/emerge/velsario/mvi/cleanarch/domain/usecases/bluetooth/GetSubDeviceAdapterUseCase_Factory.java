/*
 * Creates GetSubDeviceAdapterUseCase instances on request. get() resolves a
 * BluetoothConnectionRepository from the provider and passes it to newInstance, which calls the
 * constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository;

import javax.inject.Provider;

public final class GetSubDeviceAdapterUseCase_Factory implements Factory<GetSubDeviceAdapterUseCase> {
  private final Provider<BluetoothConnectionRepository> repositoryProvider;

  public GetSubDeviceAdapterUseCase_Factory(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubDeviceAdapterUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSubDeviceAdapterUseCase_Factory create(
      Provider<BluetoothConnectionRepository> repositoryProvider) {
    return new GetSubDeviceAdapterUseCase_Factory(repositoryProvider);
  }

  /**
   * This bypasses the provider, so it skips any scoping that the provider's repository binding
   * would apply.
   */
  public static GetSubDeviceAdapterUseCase newInstance(BluetoothConnectionRepository repository) {
    return new GetSubDeviceAdapterUseCase(repository);
  }
}
