/*
 * Supplies SetEnvironmentUseCase objects to Dagger, which need two dependencies: an
 * EnvironmentRepository and EmergeSettings. get() asks both stored providers for a value and
 * passes them to newInstance in the constructor's parameter order. create() and the constructor
 * take the providers in that same order.
 */
package ik.emerge.velsario.environment.usecases;

import com.belrirex.sdk.config.EmergeSettings;

import dagger.internal.Factory;

import ik.emerge.velsario.environment.EnvironmentRepository;

import javax.inject.Provider;

public final class SetEnvironmentUseCase_Factory implements Factory<SetEnvironmentUseCase> {
  private final Provider<EnvironmentRepository> repositoryProvider;

  private final Provider<EmergeSettings> settingsProvider;

  public SetEnvironmentUseCase_Factory(Provider<EnvironmentRepository> repositoryProvider,
      Provider<EmergeSettings> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SetEnvironmentUseCase get() {
    // The repository provider is called before the settings provider, and both are asked again on
    // every call.
    return newInstance(repositoryProvider.get(), settingsProvider.get());
  }

  public static SetEnvironmentUseCase_Factory create(
      Provider<EnvironmentRepository> repositoryProvider,
      Provider<EmergeSettings> settingsProvider) {
    return new SetEnvironmentUseCase_Factory(repositoryProvider, settingsProvider);
  }

  /**
   * Arguments must come repository first, then settings, matching the use case constructor.
   */
  public static SetEnvironmentUseCase newInstance(EnvironmentRepository repository,
      EmergeSettings settings) {
    return new SetEnvironmentUseCase(repository, settings);
  }
}
