/*
 * Provides a MerchantStatusUseCase backed by a MerchantStatusRepository. The stored provider is
 * queried on every get(), and the repository it returns goes to
 * UseCaseModule.INSTANCE.provideMerchantStatusUseCase by way of the static helper.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MerchantStatusRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.merchantstatus.MerchantStatusUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMerchantStatusUseCaseFactory implements Factory<MerchantStatusUseCase> {
  private final Provider<MerchantStatusRepository> repositoryProvider;

  public UseCaseModule_ProvideMerchantStatusUseCaseFactory(
      Provider<MerchantStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantStatusUseCase get() {
    // Nothing is held between calls; each call goes back to the provider for the repository.
    return provideMerchantStatusUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideMerchantStatusUseCaseFactory create(
      Provider<MerchantStatusRepository> repositoryProvider) {
    return new UseCaseModule_ProvideMerchantStatusUseCaseFactory(repositoryProvider);
  }

  public static MerchantStatusUseCase provideMerchantStatusUseCase(
      MerchantStatusRepository repository) {
    // A null use case from the module becomes a NullPointerException here, so get() either returns
    // a value or throws.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideMerchantStatusUseCase(repository));
  }
}
