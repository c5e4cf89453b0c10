/*
 * Supplies a SetEnvironmentUseCase from EnvironmentModule.provideSetEnvironmentUseCase, which
 * takes an EnvironmentRepository together with EmergeSettings. Unlike the get-side factories it
 * also needs the settings, the same EmergeSettings type DatasourceFactory consumes. get() reads
 * both providers, repository first and settings second, and routes them through provideSetUseCase
 * and its non-null check.
 */
package app.di.environment;

import com.belrirex.sdk.config.EmergeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.notification.emerge.velsario.environment.EnvironmentRepository;
import ik.emerge.velsario.environment.usecases.SetEnvironmentUseCase;

import javax.inject.Provider;

public final class SetUseCaseFactory implements Factory<SetEnvironmentUseCase> {
  public final EnvironmentModule module;

  public final Provider<EnvironmentRepository> repositoryProvider;

  public final Provider<EmergeSettings> settingsProvider;

  public SetUseCaseFactory(EnvironmentModule module,
      Provider<EnvironmentRepository> repositoryProvider,
      Provider<EmergeSettings> settingsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SetEnvironmentUseCase get() {
    return provideSetUseCase(module, repositoryProvider.get(), settingsProvider.get());
  }

  public static SetUseCaseFactory create(EnvironmentModule module,
      Provider<EnvironmentRepository> repositoryProvider,
      Provider<EmergeSettings> settingsProvider) {
    return new SetUseCaseFactory(module, repositoryProvider, settingsProvider);
  }

  /**
   * A caller holding the module and both dependencies can call this directly and skip the
   * providers; the module receives the repository first, then the settings.
   */
  public static SetEnvironmentUseCase provideSetUseCase(EnvironmentModule instance,
      EnvironmentRepository repository, EmergeSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetEnvironmentUseCase(repository, settings));
  }
}
