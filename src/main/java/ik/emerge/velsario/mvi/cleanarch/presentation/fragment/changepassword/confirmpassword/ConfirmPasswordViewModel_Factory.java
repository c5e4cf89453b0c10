/*
 * Creates ConfirmPasswordViewModel instances for Dagger from two providers, one for
 * ChangeToStrongPasswordUseCase and one for MerchantStatusUseCase. Each get call pulls one value
 * from each provider and hands both to newInstance, which calls the constructor. create wraps the
 * providers in a new factory. newInstance serves callers that already hold both use cases.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.confirmpassword;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.ChangeToStrongPasswordUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.merchantstatus.MerchantStatusUseCase;

import javax.inject.Provider;

public final class ConfirmPasswordViewModel_Factory implements Factory<ConfirmPasswordViewModel> {
  private final Provider<ChangeToStrongPasswordUseCase> changeToStrongPasswordUseCaseProvider;

  private final Provider<MerchantStatusUseCase> merchantStatusUseCaseProvider;

  public ConfirmPasswordViewModel_Factory(
      Provider<ChangeToStrongPasswordUseCase> changeToStrongPasswordUseCaseProvider,
      Provider<MerchantStatusUseCase> merchantStatusUseCaseProvider) {
    this.changeToStrongPasswordUseCaseProvider = changeToStrongPasswordUseCaseProvider;
    this.merchantStatusUseCaseProvider = merchantStatusUseCaseProvider;
  }

  @Override
  public ConfirmPasswordViewModel get() {
    // Reads the providers in constructor order, password use case first and then merchant status.
    // The two types differ, so a swap would fail to compile.
    return newInstance(changeToStrongPasswordUseCaseProvider.get(), merchantStatusUseCaseProvider.get());
  }

  public static ConfirmPasswordViewModel_Factory create(
      Provider<ChangeToStrongPasswordUseCase> changeToStrongPasswordUseCaseProvider,
      Provider<MerchantStatusUseCase> merchantStatusUseCaseProvider) {
    // Each call returns a new factory, and nothing is cached here, unlike the single shared key
    // factory.
    return new ConfirmPasswordViewModel_Factory(changeToStrongPasswordUseCaseProvider, merchantStatusUseCaseProvider);
  }

  public static ConfirmPasswordViewModel newInstance(
      ChangeToStrongPasswordUseCase changeToStrongPasswordUseCase,
      MerchantStatusUseCase merchantStatusUseCase) {
    return new ConfirmPasswordViewModel(changeToStrongPasswordUseCase, merchantStatusUseCase);
  }
}
