/*
 * Turns a ManageBusinessRepository into a GetMyBusinessItemsUseCase for injection. get() resolves
 * the repository from its provider each time and passes it to
 * UseCaseModule.INSTANCE.provideManageMyBusinessItemsUseCase. It does so through the static method
 * of the same name, which adds the null check.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ManageBusinessRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.managebusiness.GetMyBusinessItemsUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideManageMyBusinessItemsUseCaseFactory implements Factory<GetMyBusinessItemsUseCase> {
  private final Provider<ManageBusinessRepository> repositoryProvider;

  public UseCaseModule_ProvideManageMyBusinessItemsUseCaseFactory(
      Provider<ManageBusinessRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyBusinessItemsUseCase get() {
    return provideManageMyBusinessItemsUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideManageMyBusinessItemsUseCaseFactory create(
      Provider<ManageBusinessRepository> repositoryProvider) {
    // The graph obtains this factory through create(). It only stores the provider, so no
    // repository is built until get() runs.
    return new UseCaseModule_ProvideManageMyBusinessItemsUseCaseFactory(repositoryProvider);
  }

  public static GetMyBusinessItemsUseCase provideManageMyBusinessItemsUseCase(
      ManageBusinessRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideManageMyBusinessItemsUseCase(repository));
  }
}
