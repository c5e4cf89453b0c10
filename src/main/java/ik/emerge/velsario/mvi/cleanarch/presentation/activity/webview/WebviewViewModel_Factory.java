/*
 * Creates a WebviewViewModel from a single UserTokenDetailsUseCase provider. Each get() call reads
 * the provider once and builds a new view model.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.webview;

import dagger.internal.Factory;

import ik.emerge.velsario.common.usecases.userdetails.UserTokenDetailsUseCase;

import javax.inject.Provider;

public final class WebviewViewModel_Factory implements Factory<WebviewViewModel> {
  private final Provider<UserTokenDetailsUseCase> userTokeDetailsUseCaseProvider;

  public WebviewViewModel_Factory(
      Provider<UserTokenDetailsUseCase> userTokeDetailsUseCaseProvider) {
    this.userTokeDetailsUseCaseProvider = userTokeDetailsUseCaseProvider;
  }

  @Override
  public WebviewViewModel get() {
    return newInstance(userTokeDetailsUseCaseProvider.get());
  }

  public static WebviewViewModel_Factory create(
      Provider<UserTokenDetailsUseCase> userTokeDetailsUseCaseProvider) {
    return new WebviewViewModel_Factory(userTokeDetailsUseCaseProvider);
  }

  /**
   * Skips the provider, for callers that already hold the use case.
   */
  public static WebviewViewModel newInstance(UserTokenDetailsUseCase userTokeDetailsUseCase) {
    return new WebviewViewModel(userTokeDetailsUseCase);
  }
}
