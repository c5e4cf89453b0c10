/*
 * Builds a TutorialRepository from a Context and a CoroutineScope through
 * RepositoryModule.provideTutorialRepository. It has the same shape as
 * BluetoothDevicesRepositoryFactory: both providers are stored and resolved Context first in
 * get(). The values then go to a static method that callers holding both can use directly.
 */
package app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.tutorial.data.repositories.TutorialRepository;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

public final class TutorialRepositoryFactory implements Factory<TutorialRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> dispatcherScopeProvider;

  public TutorialRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> dispatcherScopeProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherScopeProvider = dispatcherScopeProvider;
  }

  @Override
  public TutorialRepository get() {
    return provideTutorialRepository(contextProvider.get(), dispatcherScopeProvider.get());
  }

  public static TutorialRepositoryFactory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> dispatcherScopeProvider) {
    return new TutorialRepositoryFactory(contextProvider, dispatcherScopeProvider);
  }

  /**
   * The scope parameter is the type CoroutineScopeFactory supplies. A null repository from the
   * module raises NullPointerException instead of being returned.
   */
  public static TutorialRepository provideTutorialRepository(Context context,
      CoroutineScope dispatcherScope) {
    return Preconditions.checkNotNullFromProvides(
        RepositoryModule.INSTANCE.provideTutorialRepository(context, dispatcherScope));
  }
}
