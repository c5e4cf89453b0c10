/*
 * Builds a DailyBalanceRepositoryImpl for Dagger from two providers, one for the API client and
 * one for a coroutine scope. create stores the providers without resolving them. Each get call
 * then pulls one value from each provider and passes both to newInstance, which calls the
 * repository constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories;

import com.belrirex.sdk.io.VelsarioAppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DailyBalanceRepositoryImpl_Factory implements Factory<DailyBalanceRepositoryImpl> {
  private final Provider<VelsarioAppApi> velsarioAppApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public DailyBalanceRepositoryImpl_Factory(Provider<VelsarioAppApi> velsarioAppApiProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.velsarioAppApiProvider = velsarioAppApiProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DailyBalanceRepositoryImpl get() {
    // No instance is kept, so each call resolves both providers again and returns a new
    // repository.
    return newInstance(velsarioAppApiProvider.get(), scopeProvider.get());
  }

  public static DailyBalanceRepositoryImpl_Factory create(
      Provider<VelsarioAppApi> velsarioAppApiProvider, Provider<CoroutineScope> scopeProvider) {
    return new DailyBalanceRepositoryImpl_Factory(velsarioAppApiProvider, scopeProvider);
  }

  public static DailyBalanceRepositoryImpl newInstance(VelsarioAppApi velsarioAppApi,
      CoroutineScope scope) {
    return new DailyBalanceRepositoryImpl(velsarioAppApi, scope);
  }
}
