/*
 * Builds MerchantDetailsViewModel objects for Dagger from a single UserDetailsUseCase provider.
 * Each get() asks the provider for a value and passes it to newInstance, while create wraps a
 * provider in a new factory.
 */
package ik.emerge.velsario.settings.modules.merchantdetails;

import dagger.internal.Factory;

import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase;

import javax.inject.Provider;

public final class MerchantDetailsViewModel_Factory implements Factory<MerchantDetailsViewModel> {
  private final Provider<UserDetailsUseCase> userDetailsUseCaseProvider;

  public MerchantDetailsViewModel_Factory(
      Provider<UserDetailsUseCase> userDetailsUseCaseProvider) {
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
  }

  @Override
  public MerchantDetailsViewModel get() {
    // Returns a new view model per call. Whether the use case is shared is up to the provider's
    // scope.
    return newInstance(userDetailsUseCaseProvider.get());
  }

  public static MerchantDetailsViewModel_Factory create(
      Provider<UserDetailsUseCase> userDetailsUseCaseProvider) {
    return new MerchantDetailsViewModel_Factory(userDetailsUseCaseProvider);
  }

  public static MerchantDetailsViewModel newInstance(UserDetailsUseCase userDetailsUseCase) {
    return new MerchantDetailsViewModel(userDetailsUseCase);
  }
}
