/*
 * Combines a coroutine scope and a dispatcher into a PersistentHelper2. Both are resolved only
 * when get() runs and are passed straight to AppModule.providePersistentHelperProvider, whose
 * result is checked for null.
 */
package app.di2;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2;

/**
 * Supplies a PersistentHelper2 from a CoroutineScope and a CoroutineDispatcher through AppModule.
 */
public final class PersistentHelperProviderFactory implements dagger.internal.Factory<PersistentHelper2> {
  public final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

  public final Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider;

  /**
   * Both providers are stored as given, so a null provider shows up only as a NullPointerException
   * inside get().
   */
  public PersistentHelperProviderFactory(Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both providers are resolved on every call, the CoroutineScope first. Nothing is cached, so each get()
   * calls AppModule again.
   */
  @Override
  public PersistentHelper2 get() {
    return providePersistentHelperProvider(coroutineScopeProvider.get(), dispatcherProvider.get());
  }

  public static PersistentHelperProviderFactory create(
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider) {
    return new PersistentHelperProviderFactory(coroutineScopeProvider, dispatcherProvider);
  }

  public static PersistentHelper2 providePersistentHelperProvider(
      kotlinx.coroutines.CoroutineScope coroutineScope, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
    // Callers that already hold a scope and a dispatcher can call this static method directly and
    // skip the providers. A null PersistentHelper2 from AppModule becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.instance.providePersistentHelperProvider(coroutineScope, dispatcher));
  }
}
