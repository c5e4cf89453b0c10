/*
 * Assembles a GetBrateLorReportUseCase from a DefaultBrateLorRepository and BrateLorPreferences,
 * each pulled from its provider when get() runs and passed to BrateLorModule.INSTANCE in that
 * order. The static provide method is the one place the module is called; get() only resolves the
 * two providers and forwards to it.
 */
package ik.emerge.velsario.bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.bratelor.BrateLorPreferences;
import ik.emerge.velsario.bratelor.DefaultBrateLorRepository;
import ik.emerge.velsario.bratelor.usecase.GetBrateLorReportUseCase;

import javax.inject.Provider;

/**
 * This factory depends on the concrete DefaultBrateLorRepository, not the BrateLorRepository
 * interface, so a different repository binding does not reach it.
 */
public final class BrateLorModule_ProvideGetBrateLorReportUseCaseFactory implements Factory<GetBrateLorReportUseCase> {
  private final Provider<DefaultBrateLorRepository> repositoryProvider;

  /**
   * Preferences source; resolved after the repository on each get().
   */
  private final Provider<BrateLorPreferences> brateLorPreferencesProvider;

  public BrateLorModule_ProvideGetBrateLorReportUseCaseFactory(
      Provider<DefaultBrateLorRepository> repositoryProvider,
      Provider<BrateLorPreferences> brateLorPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.brateLorPreferencesProvider = brateLorPreferencesProvider;
  }

  @Override
  public GetBrateLorReportUseCase get() {
    // Both providers are queried per call, so unless their bindings are scoped each use case may
    // receive a different repository and preferences object.
    return provideGetBrateLorReportUseCase(repositoryProvider.get(), brateLorPreferencesProvider.get());
  }

  public static BrateLorModule_ProvideGetBrateLorReportUseCaseFactory create(
      Provider<DefaultBrateLorRepository> repositoryProvider,
      Provider<BrateLorPreferences> brateLorPreferencesProvider) {
    return new BrateLorModule_ProvideGetBrateLorReportUseCaseFactory(repositoryProvider, brateLorPreferencesProvider);
  }

  public static GetBrateLorReportUseCase provideGetBrateLorReportUseCase(
      DefaultBrateLorRepository repository, BrateLorPreferences brateLorPreferences) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BrateLorModule.INSTANCE.provideGetBrateLorReportUseCase(repository, brateLorPreferences));
  }
}
