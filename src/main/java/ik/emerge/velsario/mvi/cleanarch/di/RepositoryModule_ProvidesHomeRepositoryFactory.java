/*
 * Supplies a HomeRepository from a Context and a CoroutineScope by delegating to RepositoryModule
 * through its INSTANCE field, with a null check on the result.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.home.HomeRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RepositoryModule_ProvidesHomeRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HomeRepository get() {
    // Both inputs are fetched again on every call. This factory caches neither them nor the
    // repository.
    return providesHomeRepository(contextProvider.get(), scopeProvider.get());
  }

  public static RepositoryModule_ProvidesHomeRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new RepositoryModule_ProvidesHomeRepositoryFactory(contextProvider, scopeProvider);
  }

  public static HomeRepository providesHomeRepository(Context context, CoroutineScope scope) {
    // A null return from the module surfaces here as a NullPointerException rather than later at a
    // use site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesHomeRepository(context, scope));
  }
}
