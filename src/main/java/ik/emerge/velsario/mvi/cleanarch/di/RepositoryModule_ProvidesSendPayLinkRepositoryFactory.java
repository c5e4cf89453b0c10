/*
 * Wraps RepositoryModule.providesSendPayLinkRepository as a Dagger Factory for
 * SendPayLinkRepository and needs only a Context and a CoroutineScope. get() reads both providers
 * and passes them on.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SendPayLinkRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesSendPayLinkRepositoryFactory implements Factory<SendPayLinkRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RepositoryModule_ProvidesSendPayLinkRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SendPayLinkRepository get() {
    return providesSendPayLinkRepository(contextProvider.get(), scopeProvider.get());
  }

  public static RepositoryModule_ProvidesSendPayLinkRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    // Each create() call builds a new factory around the given providers. There is no shared
    // instance, because every factory holds its own providers.
    return new RepositoryModule_ProvidesSendPayLinkRepositoryFactory(contextProvider, scopeProvider);
  }

  public static SendPayLinkRepository providesSendPayLinkRepository(Context context,
      CoroutineScope scope) {
    // Rejects a null module result with a NullPointerException, so callers never see null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSendPayLinkRepository(context, scope));
  }
}
