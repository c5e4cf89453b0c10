/*
 * Builds AuthWebViewModel instances for the injection graph. get() pulls an
 * ObserveEnvironmentsUseCase from the stored provider and hands it to newInstance, which calls the
 * constructor directly.
 */
package ik.emerge.velsario.auth.ui;

import dagger.internal.Factory;

import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase;

import javax.inject.Provider;

public final class AuthWebViewModel_Factory implements Factory<AuthWebViewModel> {
  /**
   * Despite its name, this is a provider of ObserveEnvironmentsUseCase. get() queries it anew on
   * every call, so each view model receives whatever the provider returns at that moment.
   */
  private final Provider<ObserveEnvironmentsUseCase> getCurrentConfigurationUseCaseProvider;

  public AuthWebViewModel_Factory(
      Provider<ObserveEnvironmentsUseCase> getCurrentConfigurationUseCaseProvider) {
    this.getCurrentConfigurationUseCaseProvider = getCurrentConfigurationUseCaseProvider;
  }

  @Override
  public AuthWebViewModel get() {
    return newInstance(getCurrentConfigurationUseCaseProvider.get());
  }

  public static AuthWebViewModel_Factory create(
      Provider<ObserveEnvironmentsUseCase> getCurrentConfigurationUseCaseProvider) {
    return new AuthWebViewModel_Factory(getCurrentConfigurationUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use case build the view model without going through a
   * provider.
   */
  public static AuthWebViewModel newInstance(
      ObserveEnvironmentsUseCase getCurrentConfigurationUseCase) {
    return new AuthWebViewModel(getCurrentConfigurationUseCase);
  }
}
