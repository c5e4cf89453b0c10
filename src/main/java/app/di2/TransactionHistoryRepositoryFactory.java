/*
 * Builds a TransactionHistoryRepository when it is requested by resolving four inputs and
 * forwarding them to RepositoryModule.provideTransactionHistoryRepository. The factory stores only
 * its four providers, so every get() repeats the lookups and the module call.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;
import com.belrirex.sdk.config.EmergeSettings;
import com.belrirex.sdk.io.VelsarioAppApi;
import dagger.internal.Preconditions;
import ik.emerge.velsario.transactionhistory.data.repository.TransactionHistoryRepository;

/**
 * Supplies a TransactionHistoryRepository from a Context, a CoroutineScope, an VelsarioAppApi and
 * EmergeSettings.
 */
public final class TransactionHistoryRepositoryFactory implements dagger.internal.Factory<TransactionHistoryRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

  public final Provider<VelsarioAppApi> apiProvider;

  public final Provider<EmergeSettings> settingsProvider;

  /**
   * No provider is null-checked here, so a null one fails only when get() reaches it.
   */
  public TransactionHistoryRepositoryFactory(Provider<Context> contextProvider,
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, Provider<VelsarioAppApi> apiProvider,
      Provider<EmergeSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TransactionHistoryRepository get() {
    // Arguments resolve left to right: Context, scope, API, then settings. If the API provider
    // throws, the Context and scope have already been resolved and EmergeSettings is never
    // requested.
    return provideTransactionHistoryRepository(contextProvider.get(), coroutineScopeProvider.get(), apiProvider.get(), settingsProvider.get());
  }

  public static TransactionHistoryRepositoryFactory create(Provider<Context> contextProvider,
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, Provider<VelsarioAppApi> apiProvider,
      Provider<EmergeSettings> settingsProvider) {
    return new TransactionHistoryRepositoryFactory(contextProvider, coroutineScopeProvider, apiProvider, settingsProvider);
  }

  public static TransactionHistoryRepository provideTransactionHistoryRepository(
      Context context, kotlinx.coroutines.CoroutineScope coroutineScope, VelsarioAppApi api,
      EmergeSettings settings) {
    // A null repository from RepositoryModule ends in a NullPointerException instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTransactionHistoryRepository(context, coroutineScope, api, settings));
  }
}
