/*
 * Supplies a GetBusinessAnalyticsUseCase from a BusinessAnalyticsRepository. get() resolves the
 * repository, and the static providesGetBusinessAnalyticsUseCase asks UseCaseModule.INSTANCE to
 * build the use case and null-checks it.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BusinessAnalyticsRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.businessanalytics.GetBusinessAnalyticsUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesGetBusinessAnalyticsUseCaseFactory implements Factory<GetBusinessAnalyticsUseCase> {
  /**
   * The stored provider is looked up only inside get(), so the repository is obtained once per
   * get() call.
   */
  private final Provider<BusinessAnalyticsRepository> repositoryProvider;

  public UseCaseModule_ProvidesGetBusinessAnalyticsUseCaseFactory(
      Provider<BusinessAnalyticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBusinessAnalyticsUseCase get() {
    return providesGetBusinessAnalyticsUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesGetBusinessAnalyticsUseCaseFactory create(
      Provider<BusinessAnalyticsRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesGetBusinessAnalyticsUseCaseFactory(repositoryProvider);
  }

  /**
   * Can be used without a factory instance when the repository is already at hand. A null from the
   * module raises a NullPointerException.
   */
  public static GetBusinessAnalyticsUseCase providesGetBusinessAnalyticsUseCase(
      BusinessAnalyticsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesGetBusinessAnalyticsUseCase(repository));
  }
}
