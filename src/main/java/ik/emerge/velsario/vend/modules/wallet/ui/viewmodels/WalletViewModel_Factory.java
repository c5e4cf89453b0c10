/*
 * Builds WalletViewModel objects for dependency injection. get() takes a GetWalletUseCase from the
 * stored provider and passes it to newInstance, which calls the view model's constructor. create()
 * wraps a provider in a new factory.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.viewmodels;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.modules.wallet.usecases.GetWalletUseCase;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<GetWalletUseCase> getWalletUseCaseProvider;

  public WalletViewModel_Factory(Provider<GetWalletUseCase> getWalletUseCaseProvider) {
    this.getWalletUseCaseProvider = getWalletUseCaseProvider;
  }

  @Override
  public WalletViewModel get() {
    // The provider is asked again on every call, so each view model gets whatever instance that
    // provider's binding yields at that moment.
    return newInstance(getWalletUseCaseProvider.get());
  }

  public static WalletViewModel_Factory create(
      Provider<GetWalletUseCase> getWalletUseCaseProvider) {
    return new WalletViewModel_Factory(getWalletUseCaseProvider);
  }

  public static WalletViewModel newInstance(GetWalletUseCase getWalletUseCase) {
    return new WalletViewModel(getWalletUseCase);
  }
}
