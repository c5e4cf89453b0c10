/*
 * Supplies the transaction details repository to the dependency graph. get() resolves six
 * providers (context, coroutine scope, app API, two SDK objects and a dispatcher provider) and
 * passes them, with the module, to the module's provides method. The static create and
 * providesTransactionDetailsRepository methods let callers build the factory, or call the module
 * directly, without resolving anything through an instance first.
 */
package ik.emerge.velsario.transactionhistory.details.di;

import android.content.Context;

import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.VelsarioAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.helper.DispatcherProvider;
import ik.emerge.velsario.transactionhistory.details.data.repository.TransactionDetailsRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import core.SdkClient;

public final class TransactionHistoryRepositoryModule_ProvidesTransactionDetailsRepositoryFactory implements Factory<TransactionDetailsRepository> {
  private final TransactionHistoryRepositoryModule module;

  private final Provider<Context> contextProvider;

  /**
   * The scope reaches the repository unchanged, and this factory does nothing to manage its
   * lifetime, which is set by whatever binding provides it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<VelsarioAppApi> velsarioAppApiProvider;

  private final Provider<EmergeSDK> emergeSDKProvider;

  private final Provider<SdkClient> velsaRioSDKProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TransactionHistoryRepositoryModule_ProvidesTransactionDetailsRepositoryFactory(
      TransactionHistoryRepositoryModule module, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<VelsarioAppApi> velsarioAppApiProvider,
      Provider<EmergeSDK> emergeSDKProvider, Provider<SdkClient> velsaRioSDKProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.velsarioAppApiProvider = velsarioAppApiProvider;
    this.emergeSDKProvider = emergeSDKProvider;
    this.velsaRioSDKProvider = velsaRioSDKProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransactionDetailsRepository get() {
    // Resolves every provider in the order the module method takes its arguments. Each get() call
    // resolves them again and caches nothing here, so sharing depends on how these bindings and
    // this factory's binding are scoped.
    return providesTransactionDetailsRepository(module, contextProvider.get(), scopeProvider.get(), velsarioAppApiProvider.get(), emergeSDKProvider.get(), velsaRioSDKProvider.get(), dispatcherProvider.get());
  }

  public static TransactionHistoryRepositoryModule_ProvidesTransactionDetailsRepositoryFactory create(
      TransactionHistoryRepositoryModule module, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<VelsarioAppApi> velsarioAppApiProvider,
      Provider<EmergeSDK> emergeSDKProvider, Provider<SdkClient> velsaRioSDKProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Only wraps the given providers; nothing is resolved until get() is called.
    return new TransactionHistoryRepositoryModule_ProvidesTransactionDetailsRepositoryFactory(module, contextProvider, scopeProvider, velsarioAppApiProvider, emergeSDKProvider, velsaRioSDKProvider, dispatcherProvider);
  }

  public static TransactionDetailsRepository providesTransactionDetailsRepository(
      TransactionHistoryRepositoryModule instance, Context context, CoroutineScope scope,
      VelsarioAppApi velsarioAppApi, EmergeSDK emergeSDK, SdkClient velsaRioSDK,
      DispatcherProvider dispatcherProvider) {
    // The module's result is checked, and a null fails at once with an exception instead of
    // reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionDetailsRepository(context, scope, velsarioAppApi, emergeSDK, velsaRioSDK, dispatcherProvider));
  }
}
