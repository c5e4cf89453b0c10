/*
 * Supplies GetBusinessAnalyticsUseCase instances to Dagger by pairing a stored Provider of
 * BusinessAnalyticsRepository with a static construction helper; get pulls the repository and
 * hands it to newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.businessanalytics;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BusinessAnalyticsRepository;

import javax.inject.Provider;

public final class GetBusinessAnalyticsUseCase_Factory implements Factory<GetBusinessAnalyticsUseCase> {
  private final Provider<BusinessAnalyticsRepository> repositoryProvider;

  public GetBusinessAnalyticsUseCase_Factory(
      Provider<BusinessAnalyticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBusinessAnalyticsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is resolved until get is called.
   */
  public static GetBusinessAnalyticsUseCase_Factory create(
      Provider<BusinessAnalyticsRepository> repositoryProvider) {
    return new GetBusinessAnalyticsUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a repository that has already been resolved, for callers that build the use case without
   * going through the provider.
   */
  public static GetBusinessAnalyticsUseCase newInstance(BusinessAnalyticsRepository repository) {
    return new GetBusinessAnalyticsUseCase(repository);
  }
}
