/*
 * Supplies MasterPassUseCases backed by a MasterPassRepository. get() resolves the repository and
 * delegates construction to UseCaseModule.INSTANCE through the static provides method, which
 * rejects null.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MasterPassRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.masterpass.MasterPassUseCases;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesMasterPassUseCasesFactory implements Factory<MasterPassUseCases> {
  private final Provider<MasterPassRepository> repositoryProvider;

  public UseCaseModule_ProvidesMasterPassUseCasesFactory(
      Provider<MasterPassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MasterPassUseCases get() {
    // Nothing is cached, so each call returns whatever the module builds from a freshly resolved
    // repository.
    return providesMasterPassUseCases(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesMasterPassUseCasesFactory create(
      Provider<MasterPassRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesMasterPassUseCasesFactory(repositoryProvider);
  }

  public static MasterPassUseCases providesMasterPassUseCases(MasterPassRepository repository) {
    // Can be called directly with a repository already in hand. A null module result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesMasterPassUseCases(repository));
  }
}
