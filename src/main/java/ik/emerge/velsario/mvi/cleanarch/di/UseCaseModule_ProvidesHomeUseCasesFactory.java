/*
 * Supplies HomeUseCases from a HomeRepository. get() resolves the repository and hands it through
 * providesHomeUseCases to UseCaseModule.INSTANCE, whose result is null-checked.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.home.HomeRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.home.HomeUseCases;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesHomeUseCasesFactory implements Factory<HomeUseCases> {
  private final Provider<HomeRepository> repositoryProvider;

  public UseCaseModule_ProvidesHomeUseCasesFactory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeUseCases get() {
    // Nothing is cached here, so every call does a provider lookup and a module call.
    return providesHomeUseCases(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesHomeUseCasesFactory create(
      Provider<HomeRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesHomeUseCasesFactory(repositoryProvider);
  }

  public static HomeUseCases providesHomeUseCases(HomeRepository repository) {
    // A null return from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesHomeUseCases(repository));
  }
}
