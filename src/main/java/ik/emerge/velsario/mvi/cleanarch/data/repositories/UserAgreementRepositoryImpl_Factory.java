/*
 * Builds a UserAgreementRepositoryImpl for Dagger from providers of a context and a coroutine
 * scope. create stores the providers without resolving them. Each get call resolves both providers
 * and passes the values to newInstance, which calls the repository constructor in that same order.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserAgreementRepositoryImpl_Factory implements Factory<UserAgreementRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public UserAgreementRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public UserAgreementRepositoryImpl get() {
    // No repository is kept, so each call resolves both providers and returns a new instance.
    return newInstance(contextProvider.get(), scopeProvider.get());
  }

  public static UserAgreementRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new UserAgreementRepositoryImpl_Factory(contextProvider, scopeProvider);
  }

  public static UserAgreementRepositoryImpl newInstance(Context context, CoroutineScope scope) {
    return new UserAgreementRepositoryImpl(context, scope);
  }
}
