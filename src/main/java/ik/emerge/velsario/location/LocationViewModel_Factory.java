/*
 * Supplies LocationViewModel instances from two providers, one for GetCurrentLocationUseCase and
 * one for GetLastKnownLocationUseCase. get() resolves both in that order and hands the results to
 * newInstance, which calls the constructor with the same order. Both create and the constructor
 * only store the providers, so nothing is resolved until get() runs.
 */
package ik.emerge.velsario.location;

import dagger.internal.Factory;

import ik.emerge.velsario.location.usecase.GetCurrentLocationUseCase;
import ik.emerge.velsario.location.usecase.GetLastKnownLocationUseCase;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetLastKnownLocationUseCase> getLastKnownLocationUseCaseProvider;

  public LocationViewModel_Factory(
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetLastKnownLocationUseCase> getLastKnownLocationUseCaseProvider) {
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getLastKnownLocationUseCaseProvider = getLastKnownLocationUseCaseProvider;
  }

  @Override
  public LocationViewModel get() {
    // Both providers are resolved again on every call, so whether the use cases are shared is
    // decided by those providers, not here.
    return newInstance(getCurrentLocationUseCaseProvider.get(), getLastKnownLocationUseCaseProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetLastKnownLocationUseCase> getLastKnownLocationUseCaseProvider) {
    return new LocationViewModel_Factory(getCurrentLocationUseCaseProvider, getLastKnownLocationUseCaseProvider);
  }

  /**
   * Argument order follows LocationViewModel's constructor: the current-location use case first,
   * then the last-known one.
   */
  public static LocationViewModel newInstance(GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetLastKnownLocationUseCase getLastKnownLocationUseCase) {
    return new LocationViewModel(getCurrentLocationUseCase, getLastKnownLocationUseCase);
  }
}
