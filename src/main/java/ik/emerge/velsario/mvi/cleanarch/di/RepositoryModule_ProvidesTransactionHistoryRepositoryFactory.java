/*
 * Provides the TransactionHistoryRepository by resolving four providers on each get() call and
 * passing their values to RepositoryModule.INSTANCE.providesTransactionHistoryRepository. The API
 * client and settings types come from the com.belrirex.sdk packages, so the repository receives
 * whatever instances those providers supply in the dependency graph. The constructor and create()
 * only store providers, and no dependency is touched until get() runs.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import com.belrirex.sdk.config.EmergeSettings;
import com.belrirex.sdk.io.VelsarioAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TransactionHistoryRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for TransactionHistoryRepository. Alongside context and scope it needs the VelsarioAppApi
 * client and EmergeSettings.
 */
public final class RepositoryModule_ProvidesTransactionHistoryRepositoryFactory implements Factory<TransactionHistoryRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<VelsarioAppApi> velsarioAppApiProvider;

  /**
   * Passed to the module as the settings argument. The provider is read afresh on every get(), so
   * later calls see whatever EmergeSettings object it returns at that time.
   */
  private final Provider<EmergeSettings> settingsProvider;

  public RepositoryModule_ProvidesTransactionHistoryRepositoryFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<VelsarioAppApi> velsarioAppApiProvider, Provider<EmergeSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.velsarioAppApiProvider = velsarioAppApiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TransactionHistoryRepository get() {
    // Arguments are evaluated left to right, so context is resolved first and settings last. An
    // exception from any provider stops the call before the module runs.
    return providesTransactionHistoryRepository(contextProvider.get(), scopeProvider.get(), velsarioAppApiProvider.get(), settingsProvider.get());
  }

  public static RepositoryModule_ProvidesTransactionHistoryRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<VelsarioAppApi> velsarioAppApiProvider, Provider<EmergeSettings> settingsProvider) {
    return new RepositoryModule_ProvidesTransactionHistoryRepositoryFactory(contextProvider, scopeProvider, velsarioAppApiProvider, settingsProvider);
  }

  public static TransactionHistoryRepository providesTransactionHistoryRepository(Context context,
      CoroutineScope scope, VelsarioAppApi velsarioAppApi, EmergeSettings settings) {
    // Fails fast with a NullPointerException if the module returns null, so the injected value is
    // never a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesTransactionHistoryRepository(context, scope, velsarioAppApi, settings));
  }
}
