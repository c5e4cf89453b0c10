/*
 * Gives Dagger a UserAgreementRepository by resolving a Context and a CoroutineScope from the
 * injected providers and passing both to
 * RepositoryModule.INSTANCE.providesUserAgreementRepository. The static method holds the real
 * work, so get() and direct callers share one path. get() resolves both providers again on every
 * call.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.UserAgreementRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesUserAgreementRepositoryFactory implements Factory<UserAgreementRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RepositoryModule_ProvidesUserAgreementRepositoryFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public UserAgreementRepository get() {
    return providesUserAgreementRepository(contextProvider.get(), scopeProvider.get());
  }

  public static RepositoryModule_ProvidesUserAgreementRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new RepositoryModule_ProvidesUserAgreementRepositoryFactory(contextProvider, scopeProvider);
  }

  public static UserAgreementRepository providesUserAgreementRepository(Context context,
      CoroutineScope scope) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing repository fails here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesUserAgreementRepository(context, scope));
  }
}
