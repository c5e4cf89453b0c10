/*
 * Supplies VasUseCases from a VasProductsRepository. get() asks the stored provider for the
 * repository and hands it to UseCaseModule.INSTANCE.provideVasUseCases via the static method,
 * which null-checks what the module returns.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.VasProductsRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime.VasUseCases;

import javax.inject.Provider;

public final class UseCaseModule_ProvideVasUseCasesFactory implements Factory<VasUseCases> {
  private final Provider<VasProductsRepository> repositoryProvider;

  public UseCaseModule_ProvideVasUseCasesFactory(
      Provider<VasProductsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VasUseCases get() {
    return provideVasUseCases(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideVasUseCasesFactory create(
      Provider<VasProductsRepository> repositoryProvider) {
    // Returns a fresh factory on each call that keeps only the provider, so building it performs
    // no repository lookup.
    return new UseCaseModule_ProvideVasUseCasesFactory(repositoryProvider);
  }

  public static VasUseCases provideVasUseCases(VasProductsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideVasUseCases(repository));
  }
}
