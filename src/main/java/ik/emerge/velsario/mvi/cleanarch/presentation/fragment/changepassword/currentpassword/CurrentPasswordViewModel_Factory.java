/*
 * Creates CurrentPasswordViewModel instances for Dagger from three providers: LoginUseCase,
 * CheckCognitoSignInUseCase and LastLoginUseCase. Each get call pulls one value from every
 * provider and passes them, in that order, to newInstance, which calls the constructor. create
 * builds a new factory around the three providers. newInstance serves callers that already hold
 * the use cases.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.currentpassword;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.LastLoginUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.LoginUseCase;

import javax.inject.Provider;

public final class CurrentPasswordViewModel_Factory implements Factory<CurrentPasswordViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Supplies the CheckCognitoSignInUseCase that the ViewModel constructor receives as its second
   * argument, named authUsecase.
   */
  private final Provider<CheckCognitoSignInUseCase> authUsecaseProvider;

  private final Provider<LastLoginUseCase> lastLoginUseCaseProvider;

  public CurrentPasswordViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CheckCognitoSignInUseCase> authUsecaseProvider,
      Provider<LastLoginUseCase> lastLoginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.authUsecaseProvider = authUsecaseProvider;
    this.lastLoginUseCaseProvider = lastLoginUseCaseProvider;
  }

  @Override
  public CurrentPasswordViewModel get() {
    // Arguments follow the constructor order: login, sign-in check, last login. The three types
    // differ, so a reordered call fails to compile rather than mixing up use cases.
    return newInstance(loginUseCaseProvider.get(), authUsecaseProvider.get(), lastLoginUseCaseProvider.get());
  }

  public static CurrentPasswordViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CheckCognitoSignInUseCase> authUsecaseProvider,
      Provider<LastLoginUseCase> lastLoginUseCaseProvider) {
    return new CurrentPasswordViewModel_Factory(loginUseCaseProvider, authUsecaseProvider, lastLoginUseCaseProvider);
  }

  public static CurrentPasswordViewModel newInstance(LoginUseCase loginUseCase,
      CheckCognitoSignInUseCase authUsecase, LastLoginUseCase lastLoginUseCase) {
    return new CurrentPasswordViewModel(loginUseCase, authUsecase, lastLoginUseCase);
  }
}
