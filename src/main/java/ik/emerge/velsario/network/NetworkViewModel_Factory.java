/*
 * Builds NetworkViewModel objects from a MonitorConnectionUseCase provider: get() takes one use
 * case per call and newInstance passes it to a new view model, so each call returns a separate
 * NetworkViewModel.
 */
package ik.emerge.velsario.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkViewModel_Factory implements Factory<NetworkViewModel> {
  private final Provider<MonitorConnectionUseCase> useCaseProvider;

  public NetworkViewModel_Factory(Provider<MonitorConnectionUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NetworkViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static NetworkViewModel_Factory create(
      Provider<MonitorConnectionUseCase> useCaseProvider) {
    return new NetworkViewModel_Factory(useCaseProvider);
  }

  public static NetworkViewModel newInstance(MonitorConnectionUseCase useCase) {
    return new NetworkViewModel(useCase);
  }
}
