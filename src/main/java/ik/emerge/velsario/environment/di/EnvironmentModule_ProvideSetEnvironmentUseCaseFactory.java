/*
 * Supplies SetEnvironmentUseCase by calling EnvironmentModule.provideSetEnvironmentUseCase with an
 * EnvironmentRepository and EmergeSettings, each taken from its provider on every get(). The
 * static helper applies checkNotNullFromProvides, so a null from the module raises an exception at
 * injection time rather than later. The mutable configuration factory receives the same
 * EmergeSettings type, so the two share one settings object only if that binding is scoped.
 */
package ik.emerge.velsario.environment.di;

import com.belrirex.sdk.config.EmergeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.environment.EnvironmentRepository;
import ik.emerge.velsario.environment.usecases.SetEnvironmentUseCase;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideSetEnvironmentUseCaseFactory implements Factory<SetEnvironmentUseCase> {
  private final EnvironmentModule module;

  private final Provider<EnvironmentRepository> repositoryProvider;

  private final Provider<EmergeSettings> settingsProvider;

  public EnvironmentModule_ProvideSetEnvironmentUseCaseFactory(EnvironmentModule module,
      Provider<EnvironmentRepository> repositoryProvider,
      Provider<EmergeSettings> settingsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SetEnvironmentUseCase get() {
    return provideSetEnvironmentUseCase(module, repositoryProvider.get(), settingsProvider.get());
  }

  public static EnvironmentModule_ProvideSetEnvironmentUseCaseFactory create(
      EnvironmentModule module, Provider<EnvironmentRepository> repositoryProvider,
      Provider<EmergeSettings> settingsProvider) {
    return new EnvironmentModule_ProvideSetEnvironmentUseCaseFactory(module, repositoryProvider, settingsProvider);
  }

  public static SetEnvironmentUseCase provideSetEnvironmentUseCase(EnvironmentModule instance,
      EnvironmentRepository repository, EmergeSettings settings) {
    // Among the module's use case factories here, this is the only one that takes EmergeSettings
    // in addition to a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSetEnvironmentUseCase(repository, settings));
  }
}
