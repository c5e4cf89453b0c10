/*
 * Supplies DefaultBrateLorRepository instances built from a CoroutineScope and a
 * LocalBrateLorDataSource, both drawn from providers on every get. create wraps two providers in a
 * new factory, and newInstance constructs directly from values the caller holds.
 */
package ik.emerge.velsario.bratelor;

import dagger.internal.Factory;

import ik.emerge.velsario.bratelor.history.LocalBrateLorDataSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultBrateLorRepository_Factory implements Factory<DefaultBrateLorRepository> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LocalBrateLorDataSource> localProvider;

  public DefaultBrateLorRepository_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<LocalBrateLorDataSource> localProvider) {
    this.scopeProvider = scopeProvider;
    this.localProvider = localProvider;
  }

  @Override
  public DefaultBrateLorRepository get() {
    // The scope is resolved before the local source; each get builds a fresh repository, so
    // sharing one repository needs a scope on the binding, not this factory.
    return newInstance(scopeProvider.get(), localProvider.get());
  }

  public static DefaultBrateLorRepository_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<LocalBrateLorDataSource> localProvider) {
    return new DefaultBrateLorRepository_Factory(scopeProvider, localProvider);
  }

  /**
   * The order is scope first, then local source, matching the DefaultBrateLorRepository constructor.
   */
  public static DefaultBrateLorRepository newInstance(CoroutineScope scope,
      LocalBrateLorDataSource local) {
    return new DefaultBrateLorRepository(scope, local);
  }
}
