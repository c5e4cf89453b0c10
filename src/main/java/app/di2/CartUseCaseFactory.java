/*
 * Supplies ClearCartUseCase by resolving a CartRepository2 and passing it to
 * UseCasesModule.provideCartUseCase.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.ClearCartUseCase;
import javax.inject.Provider;

public final class CartUseCaseFactory implements Factory<ClearCartUseCase> {
    public final Provider<CartRepository2> repositoryProvider;

    public CartUseCaseFactory(Provider<CartRepository2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ClearCartUseCase get() {
        // The repository is requested on every call, so each get() may see a different instance if
        // its provider is unscoped.
        return provideCartUseCase(repositoryProvider.get());
    }

    public static CartUseCaseFactory create(Provider<CartRepository2> repositoryProvider) {
        return new CartUseCaseFactory(repositoryProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static ClearCartUseCase provideCartUseCase(CartRepository2 repository) {
        return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideCartUseCase(repository));
    }
}
