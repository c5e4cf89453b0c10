/*
 * Supplies GetBrateLorReportUseCase instances: get() asks both providers in turn, repository first
 * and preferences second, and passes the two results to newInstance, which calls the use case
 * constructor in that same order.
 */
package ik.emerge.velsario.bratelor.usecase;

import dagger.internal.Factory;

import ik.emerge.velsario.bratelor.BrateLorPreferences;
import ik.emerge.velsario.bratelor.BrateLorRepository;

import javax.inject.Provider;

/**
 * Creates GetBrateLorReportUseCase from a repository and the cash-up preferences.
 */
public final class GetBrateLorReportUseCase_Factory implements Factory<GetBrateLorReportUseCase> {
  private final Provider<BrateLorRepository> repositoryProvider;

  private final Provider<BrateLorPreferences> brateLorPrefProvider;

  public GetBrateLorReportUseCase_Factory(Provider<BrateLorRepository> repositoryProvider,
      Provider<BrateLorPreferences> brateLorPrefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.brateLorPrefProvider = brateLorPrefProvider;
  }

  @Override
  public GetBrateLorReportUseCase get() {
    // Both providers are queried anew on every get() and nothing is kept between calls, so each
    // use case receives whatever the providers return at that moment.
    return newInstance(repositoryProvider.get(), brateLorPrefProvider.get());
  }

  public static GetBrateLorReportUseCase_Factory create(Provider<BrateLorRepository> repositoryProvider,
      Provider<BrateLorPreferences> brateLorPrefProvider) {
    return new GetBrateLorReportUseCase_Factory(repositoryProvider, brateLorPrefProvider);
  }

  /**
   * Argument order matches the constructor, repository then preferences; callers going around the
   * provider path must supply both values themselves.
   */
  public static GetBrateLorReportUseCase newInstance(BrateLorRepository repository,
      BrateLorPreferences brateLorPref) {
    return new GetBrateLorReportUseCase(repository, brateLorPref);
  }
}
