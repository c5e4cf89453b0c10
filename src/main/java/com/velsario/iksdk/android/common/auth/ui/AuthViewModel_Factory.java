/*
 * Dagger factory that builds an AuthViewModel from providers of the network-status use case and
 * the dispatcher provider. Each get resolves both providers and constructs a new view model, so no
 * instance is cached here. The static create builds the factory from providers. newInstance builds
 * the view model directly from already-resolved dependencies.
 */
package com.velsario.iksdk.android.common.auth.ui;

import com.velsario.iksdk.android.common.network.domian.ObserveNetworkStatusUseCase;
import com.velsario.iksdk.core.ext.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<ObserveNetworkStatusUseCase> observeNetworkStatusUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AuthViewModel_Factory(
      Provider<ObserveNetworkStatusUseCase> observeNetworkStatusUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.observeNetworkStatusUseCaseProvider = observeNetworkStatusUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(observeNetworkStatusUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static AuthViewModel_Factory create(
      Provider<ObserveNetworkStatusUseCase> observeNetworkStatusUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AuthViewModel_Factory(observeNetworkStatusUseCaseProvider, dispatcherProvider);
  }

  public static AuthViewModel newInstance(ObserveNetworkStatusUseCase observeNetworkStatusUseCase,
      DispatcherProvider dispatcherProvider) {
    return new AuthViewModel(observeNetworkStatusUseCase, dispatcherProvider);
  }
}
