/*
 * Builds a CartRepository2 for injection by resolving a CoroutineScope and a
 * ProfileSettingsRepository from their providers and passing both to
 * RepositoryModule.provideShoppingCartRepository.
 */
package app.di2;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.settings.ProfileSettingsRepository;

/**
 * Supplies a CartRepository2 from a CoroutineScope and a ProfileSettingsRepository. It holds no instance,
 * so each get() asks RepositoryModule again.
 */
public final class CartRepositoryFactory implements dagger.internal.Factory<CartRepository2> {
  public final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

  public final Provider<ProfileSettingsRepository> settingsProvider;

  public CartRepositoryFactory(Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider,
      Provider<ProfileSettingsRepository> settingsProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CartRepository2 get() {
    // The scope provider is called before the settings provider, because Java evaluates arguments
    // left to right. If the first provider throws, the second is never called.
    return provideCartRepository(coroutineScopeProvider.get(), settingsProvider.get());
  }

  public static CartRepositoryFactory create(Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider,
      Provider<ProfileSettingsRepository> settingsProvider) {
    return new CartRepositoryFactory(coroutineScopeProvider, settingsProvider);
  }

  public static CartRepository2 provideCartRepository(kotlinx.coroutines.CoroutineScope coroutineScope,
      ProfileSettingsRepository settings) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers get either a non-null repository or an exception.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideShoppingCartRepository(coroutineScope, settings));
  }
}
