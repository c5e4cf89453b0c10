/*
 * Dagger factory that builds a BusinessAnalyticsViewModel from one GetBusinessAnalyticsUseCase
 * supplied by a provider. The create method wraps the provider. The get method pulls a use case
 * and passes it to newInstance, which calls the constructor directly, so each get returns a new
 * view model.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.businessanalytics;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.businessanalytics.GetBusinessAnalyticsUseCase;

import javax.inject.Provider;

public final class BusinessAnalyticsViewModel_Factory implements Factory<BusinessAnalyticsViewModel> {
  /**
   * Queried once per get call; whether the use case is shared between view models depends on how
   * it is bound.
   */
  private final Provider<GetBusinessAnalyticsUseCase> getBusinessAnalyticsUseCaseProvider;

  public BusinessAnalyticsViewModel_Factory(
      Provider<GetBusinessAnalyticsUseCase> getBusinessAnalyticsUseCaseProvider) {
    this.getBusinessAnalyticsUseCaseProvider = getBusinessAnalyticsUseCaseProvider;
  }

  @Override
  public BusinessAnalyticsViewModel get() {
    return newInstance(getBusinessAnalyticsUseCaseProvider.get());
  }

  public static BusinessAnalyticsViewModel_Factory create(
      Provider<GetBusinessAnalyticsUseCase> getBusinessAnalyticsUseCaseProvider) {
    return new BusinessAnalyticsViewModel_Factory(getBusinessAnalyticsUseCaseProvider);
  }

  public static BusinessAnalyticsViewModel newInstance(
      GetBusinessAnalyticsUseCase getBusinessAnalyticsUseCase) {
    return new BusinessAnalyticsViewModel(getBusinessAnalyticsUseCase);
  }
}
