/*
 * Builds MerchantStatusViewModel objects for dependency injection: get pulls a
 * MerchantStatusUseCase from the held provider and hands it to newInstance, which calls the
 * constructor, and create wraps a provider in a new factory.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.merchantstatus;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.merchantstatus.MerchantStatusUseCase;

import javax.inject.Provider;

public final class MerchantStatusViewModel_Factory implements Factory<MerchantStatusViewModel> {
  private final Provider<MerchantStatusUseCase> merchantStatusUseCaseProvider;

  public MerchantStatusViewModel_Factory(
      Provider<MerchantStatusUseCase> merchantStatusUseCaseProvider) {
    this.merchantStatusUseCaseProvider = merchantStatusUseCaseProvider;
  }

  @Override
  public MerchantStatusViewModel get() {
    // Nothing is cached here, so each call yields a new view model, though the use case it
    // receives may be shared if its provider is scoped.
    return newInstance(merchantStatusUseCaseProvider.get());
  }

  public static MerchantStatusViewModel_Factory create(
      Provider<MerchantStatusUseCase> merchantStatusUseCaseProvider) {
    return new MerchantStatusViewModel_Factory(merchantStatusUseCaseProvider);
  }

  public static MerchantStatusViewModel newInstance(MerchantStatusUseCase merchantStatusUseCase) {
    return new MerchantStatusViewModel(merchantStatusUseCase);
  }
}
