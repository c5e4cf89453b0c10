/*
 * Wires an MParticleCountUseCases instance from an MParticleRepository. The factory keeps the
 * repository provider, asks it for a value in get(), and routes that value through the static
 * provideMParticleCountUseCases to UseCaseModule.INSTANCE.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MParticleRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.MParticleCountUseCases;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMParticleCountUseCasesFactory implements Factory<MParticleCountUseCases> {
  private final Provider<MParticleRepository> repositoryProvider;

  public UseCaseModule_ProvideMParticleCountUseCasesFactory(
      Provider<MParticleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MParticleCountUseCases get() {
    return provideMParticleCountUseCases(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideMParticleCountUseCasesFactory create(
      Provider<MParticleRepository> repositoryProvider) {
    // Only the provider is kept, so no repository exists until get() is called.
    return new UseCaseModule_ProvideMParticleCountUseCasesFactory(repositoryProvider);
  }

  public static MParticleCountUseCases provideMParticleCountUseCases(
      MParticleRepository repository) {
    // If the module returns null, checkNotNullFromProvides throws instead of letting null reach an
    // injected field or constructor.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideMParticleCountUseCases(repository));
  }
}
