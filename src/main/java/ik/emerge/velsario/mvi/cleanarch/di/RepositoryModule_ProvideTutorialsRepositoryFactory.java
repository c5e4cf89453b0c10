/*
 * Supplies a TutorialsRepository from a Context and a CoroutineScope. Both providers stay
 * unresolved until get(), which resolves them in order and passes them to the static
 * provideTutorialsRepository. That method forwards to the RepositoryModule singleton and fails
 * fast on a null return.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TutorialsRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvideTutorialsRepositoryFactory implements Factory<TutorialsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RepositoryModule_ProvideTutorialsRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TutorialsRepository get() {
    return provideTutorialsRepository(contextProvider.get(), scopeProvider.get());
  }

  public static RepositoryModule_ProvideTutorialsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new RepositoryModule_ProvideTutorialsRepositoryFactory(contextProvider, scopeProvider);
  }

  public static TutorialsRepository provideTutorialsRepository(Context context,
      CoroutineScope scope) {
    // This static method can also be called directly with ready values, which bypasses the stored
    // providers entirely.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTutorialsRepository(context, scope));
  }
}
