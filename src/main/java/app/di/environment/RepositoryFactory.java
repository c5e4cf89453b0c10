/*
 * Joins two lower layers into an EnvironmentRepository: an EnvironmentRepository2 source and an
 * EnvironmentStore configuration, passed in that order to
 * EnvironmentModule.provideEnvironmentRepository. get() resolves the source provider before the
 * configuration provider, then delegates to provideRepository, whose null check guards the result.
 * The repository type built here is the input of the Get, GetAll and Set use-case factories.
 */
package app.di.environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di.notification.emerge.velsario.environment.EnvironmentRepository;
import app.di.notification.emerge.velsario.environment.EnvironmentRepository2;
import app.di.notification.emerge.velsario.environment.EnvironmentStore;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<EnvironmentRepository> {
  public final EnvironmentModule module;

  public final Provider<EnvironmentRepository2> sourceProvider;

  public final Provider<EnvironmentStore> configurationProvider;

  public RepositoryFactory(EnvironmentModule module,
      Provider<EnvironmentRepository2> sourceProvider,
      Provider<EnvironmentStore> configurationProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public EnvironmentRepository get() {
    // If the source provider throws, the configuration provider is never called.
    return provideRepository(module, sourceProvider.get(), configurationProvider.get());
  }

  public static RepositoryFactory create(EnvironmentModule module,
      Provider<EnvironmentRepository2> sourceProvider,
      Provider<EnvironmentStore> configurationProvider) {
    return new RepositoryFactory(module, sourceProvider, configurationProvider);
  }

  public static EnvironmentRepository provideRepository(EnvironmentModule instance,
      EnvironmentRepository2 source, EnvironmentStore configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentRepository(source, configuration));
  }
}
