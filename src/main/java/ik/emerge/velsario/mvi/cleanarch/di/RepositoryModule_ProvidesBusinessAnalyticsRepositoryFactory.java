/*
 * Resolves an SDK API client and a coroutine scope, then asks RepositoryModule for the
 * BusinessAnalyticsRepository built from them and refuses a null result. create() and the
 * constructor produce the same factory; create() just gives the injector a static entry point.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import com.belrirex.sdk.io.VelsarioAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BusinessAnalyticsRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for BusinessAnalyticsRepository, built from the VelsarioAppApi client and a
 * CoroutineScope. Each get() draws both dependencies again from their providers.
 */
public final class RepositoryModule_ProvidesBusinessAnalyticsRepositoryFactory implements Factory<BusinessAnalyticsRepository> {
  /**
   * Kept unresolved so that constructing the factory does not trigger building the API client.
   */
  private final Provider<VelsarioAppApi> ikApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RepositoryModule_ProvidesBusinessAnalyticsRepositoryFactory(
      Provider<VelsarioAppApi> ikApiProvider, Provider<CoroutineScope> scopeProvider) {
    this.ikApiProvider = ikApiProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BusinessAnalyticsRepository get() {
    // The API client is resolved before the scope. If either provider throws, no repository is
    // built.
    return providesBusinessAnalyticsRepository(ikApiProvider.get(), scopeProvider.get());
  }

  public static RepositoryModule_ProvidesBusinessAnalyticsRepositoryFactory create(
      Provider<VelsarioAppApi> ikApiProvider, Provider<CoroutineScope> scopeProvider) {
    return new RepositoryModule_ProvidesBusinessAnalyticsRepositoryFactory(ikApiProvider, scopeProvider);
  }

  public static BusinessAnalyticsRepository providesBusinessAnalyticsRepository(VelsarioAppApi ikApi,
      CoroutineScope scope) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesBusinessAnalyticsRepository(ikApi, scope));
  }
}
