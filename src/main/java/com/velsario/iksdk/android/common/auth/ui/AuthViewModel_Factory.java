package com.velsario.iksdk.android.common.auth.ui;

import com.velsario.iksdk.android.common.network.domian.ObserveNetworkStatusUseCase;
import com.velsario.iksdk.core.ext.DispatcherProvider;

import dagger.internal.Factory;

import oo.a_2;

/**
 * The factory keeps no view model, so each get() builds a new AuthViewModel from the values its
 * providers return.
 */
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final a_2<ObserveNetworkStatusUseCase> observeNetworkStatusUseCaseProvider;

  private final a_2<DispatcherProvider> dispatcherProvider;

  public AuthViewModel_Factory(
      a_2<ObserveNetworkStatusUseCase> observeNetworkStatusUseCaseProvider,
      a_2<DispatcherProvider> dispatcherProvider) {
    this.observeNetworkStatusUseCaseProvider = observeNetworkStatusUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(observeNetworkStatusUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static AuthViewModel_Factory create(
      a_2<ObserveNetworkStatusUseCase> observeNetworkStatusUseCaseProvider,
      a_2<DispatcherProvider> dispatcherProvider) {
    return new AuthViewModel_Factory(observeNetworkStatusUseCaseProvider, dispatcherProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, without going through providers.
   */
  public static AuthViewModel newInstance(ObserveNetworkStatusUseCase observeNetworkStatusUseCase,
      DispatcherProvider dispatcherProvider) {
    return new AuthViewModel(observeNetworkStatusUseCase, dispatcherProvider);
  }
}
