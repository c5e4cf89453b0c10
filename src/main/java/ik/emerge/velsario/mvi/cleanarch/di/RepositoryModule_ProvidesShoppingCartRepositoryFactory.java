/*
 * Creates a ShoppingCartRepository from a CoroutineScope and a ProfileDeviceSettings, which is
 * held under the name prefs. get() fetches both from their providers and hands them to
 * RepositoryModule.INSTANCE, then returns the module's result after a non-null check.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository;
import ik.emerge.velsario.settings.ProfileDeviceSettings;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesShoppingCartRepositoryFactory implements Factory<ShoppingCartRepository> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ProfileDeviceSettings> prefsProvider;

  public RepositoryModule_ProvidesShoppingCartRepositoryFactory(
      Provider<CoroutineScope> scopeProvider, Provider<ProfileDeviceSettings> prefsProvider) {
    this.scopeProvider = scopeProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ShoppingCartRepository get() {
    // Scope is resolved before prefs, matching the module method's parameter order. Swapping the
    // two arguments would not compile, because their types differ.
    return providesShoppingCartRepository(scopeProvider.get(), prefsProvider.get());
  }

  public static RepositoryModule_ProvidesShoppingCartRepositoryFactory create(
      Provider<CoroutineScope> scopeProvider, Provider<ProfileDeviceSettings> prefsProvider) {
    return new RepositoryModule_ProvidesShoppingCartRepositoryFactory(scopeProvider, prefsProvider);
  }

  public static ShoppingCartRepository providesShoppingCartRepository(CoroutineScope scope,
      ProfileDeviceSettings prefs) {
    // A null from the module is turned into a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesShoppingCartRepository(scope, prefs));
  }
}
