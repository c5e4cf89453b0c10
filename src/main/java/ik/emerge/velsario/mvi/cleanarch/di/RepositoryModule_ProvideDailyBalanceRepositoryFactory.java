/*
 * Bridges two providers to RepositoryModule.provideDailyBalanceRepository. Both the injector's
 * get() path and direct calls end in the same static method, which wraps the module call in a null
 * check.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import com.belrirex.sdk.io.VelsarioAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.DailyBalanceRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for DailyBalanceRepository. It combines the VelsarioAppApi client with a
 * CoroutineScope, both fetched fresh from their providers at every get().
 */
public final class RepositoryModule_ProvideDailyBalanceRepositoryFactory implements Factory<DailyBalanceRepository> {
  /**
   * Held as a Provider rather than an instance, so the API client is resolved lazily at get() time
   * and not when the factory is built.
   */
  private final Provider<VelsarioAppApi> ikApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RepositoryModule_ProvideDailyBalanceRepositoryFactory(
      Provider<VelsarioAppApi> ikApiProvider, Provider<CoroutineScope> scopeProvider) {
    this.ikApiProvider = ikApiProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DailyBalanceRepository get() {
    // Arguments are fetched in declaration order, the API client first and then the scope. The
    // static method receives them already resolved.
    return provideDailyBalanceRepository(ikApiProvider.get(), scopeProvider.get());
  }

  public static RepositoryModule_ProvideDailyBalanceRepositoryFactory create(
      Provider<VelsarioAppApi> ikApiProvider, Provider<CoroutineScope> scopeProvider) {
    return new RepositoryModule_ProvideDailyBalanceRepositoryFactory(ikApiProvider, scopeProvider);
  }

  public static DailyBalanceRepository provideDailyBalanceRepository(VelsarioAppApi ikApi,
      CoroutineScope scope) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDailyBalanceRepository(ikApi, scope));
  }
}
