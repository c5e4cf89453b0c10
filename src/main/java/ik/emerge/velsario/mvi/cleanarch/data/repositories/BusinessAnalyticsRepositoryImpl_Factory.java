/*
 * Builds a BusinessAnalyticsRepositoryImpl for Dagger from two providers, one for the API client
 * and one for a coroutine scope. create only wraps the providers and resolves nothing yet. Each
 * get call resolves both providers and hands their values to newInstance. newInstance also lets
 * callers construct the repository directly from ready values.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories;

import com.belrirex.sdk.io.VelsarioAppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BusinessAnalyticsRepositoryImpl_Factory implements Factory<BusinessAnalyticsRepositoryImpl> {
  private final Provider<VelsarioAppApi> velsarioAppApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public BusinessAnalyticsRepositoryImpl_Factory(Provider<VelsarioAppApi> velsarioAppApiProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.velsarioAppApiProvider = velsarioAppApiProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BusinessAnalyticsRepositoryImpl get() {
    // Nothing is cached here: every call resolves both providers again and returns a new
    // repository.
    return newInstance(velsarioAppApiProvider.get(), scopeProvider.get());
  }

  public static BusinessAnalyticsRepositoryImpl_Factory create(
      Provider<VelsarioAppApi> velsarioAppApiProvider, Provider<CoroutineScope> scopeProvider) {
    return new BusinessAnalyticsRepositoryImpl_Factory(velsarioAppApiProvider, scopeProvider);
  }

  public static BusinessAnalyticsRepositoryImpl newInstance(VelsarioAppApi velsarioAppApi,
      CoroutineScope scope) {
    return new BusinessAnalyticsRepositoryImpl(velsarioAppApi, scope);
  }
}
