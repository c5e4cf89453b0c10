/*
 * Supplies the CartRepository by passing a CartRepository2 and a CartItemRepository to
 * CartModule.INSTANCE.provideCartRepository. The provider fields are only stored at construction.
 * get() resolves them local source first, and the module's result must be non-null before it is
 * returned.
 */
package app.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.centraltransactions.modules.cart2.CartItemRepository;
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository;
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository2;
import javax.inject.Provider;

public final class CartRepositoryFactory implements Factory<CartRepository> {
    public final Provider<CartRepository2> localSourceProvider;

    public final Provider<CartItemRepository> remoteSourceProvider;

    public CartRepositoryFactory(Provider<CartRepository2> localSourceProvider,
            Provider<CartItemRepository> remoteSourceProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    public static CartRepositoryFactory create(Provider<CartRepository2> localSourceProvider,
            Provider<CartItemRepository> remoteSourceProvider) {
        return new CartRepositoryFactory(localSourceProvider, remoteSourceProvider);
    }

    /**
     * Parameter order follows the module method, with the CartRepository2 first and the
     * CartItemRepository second. Because the two types differ, swapping them would not compile.
     */
    public static CartRepository provideCartRepository(CartRepository2 localSource,
            CartItemRepository remoteSource) {
        return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideCartRepository(localSource, remoteSource));
    }

    @Override
    public CartRepository get() {
        return provideCartRepository(localSourceProvider.get(), remoteSourceProvider.get());
    }
}
