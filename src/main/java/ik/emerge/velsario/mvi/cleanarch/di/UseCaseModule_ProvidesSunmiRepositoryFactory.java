/*
 * Produces SunmiUseCases from a SunmiRepository by routing it to UseCaseModule.INSTANCE. The
 * module method named providesSunmiRepository returns SunmiUseCases, which is the type this
 * factory hands out.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SunmiRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.sunmi.SunmiUseCases;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesSunmiRepositoryFactory implements Factory<SunmiUseCases> {
  private final Provider<SunmiRepository> repositoryProvider;

  public UseCaseModule_ProvidesSunmiRepositoryFactory(
      Provider<SunmiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SunmiUseCases get() {
    // Fetches a new repository from the provider on each call and builds a new result through the
    // module each time, because this class does no caching.
    return providesSunmiRepository(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesSunmiRepositoryFactory create(
      Provider<SunmiRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesSunmiRepositoryFactory(repositoryProvider);
  }

  public static SunmiUseCases providesSunmiRepository(SunmiRepository repository) {
    // A null from the module method triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesSunmiRepository(repository));
  }
}
