/*
 * Builds a MerchantStatusRepository for Dagger from a Context and a CoroutineScope. get() reads
 * both providers and passes them to the module's providesMerchantStatusRepository method, whose
 * result must be non-null.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MerchantStatusRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesMerchantStatusRepositoryFactory implements Factory<MerchantStatusRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RepositoryModule_ProvidesMerchantStatusRepositoryFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MerchantStatusRepository get() {
    // Both providers are queried on every call. The constructor stored them without checks, so a
    // null provider only shows up here, as a NullPointerException.
    return providesMerchantStatusRepository(contextProvider.get(), scopeProvider.get());
  }

  public static RepositoryModule_ProvidesMerchantStatusRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    // create() is a plain constructor call, so each call yields a separate factory around the
    // given providers.
    return new RepositoryModule_ProvidesMerchantStatusRepositoryFactory(contextProvider, scopeProvider);
  }

  public static MerchantStatusRepository providesMerchantStatusRepository(Context context,
      CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesMerchantStatusRepository(context, scope));
  }
}
