/*
 * Builds a CreateTransactionUseCase for Dagger: each get call takes a fresh CartRepository2 from
 * the provider and passes it to CartModule.INSTANCE.provideCartItemsUseCase.
 */
package app.cart2;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.CreateTransactionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartUseCaseFactory implements Factory<CreateTransactionUseCase> {
    public final javax.inject.Provider<CartRepository2> repository;

    public CartUseCaseFactory(javax.inject.Provider<CartRepository2> repository) {
        this.repository = repository;
    }

    @Override
    public CreateTransactionUseCase get() {
        // The provider is asked again on every call, so whether the repository is shared or new
        // depends on how that provider is scoped.
        return newInstance(repository.get());
    }

    public static CartUseCaseFactory create(javax.inject.Provider<CartRepository2> repository) {
        return new CartUseCaseFactory(repository);
    }

    public static CreateTransactionUseCase newInstance(CartRepository2 repository) {
        // checkNotNullFromProvides throws if the module method returns null, so this factory never
        // hands out null.
        return Preconditions.checkNotNullFromProvides(CartModule.INSTANCE.provideCartItemsUseCase(repository));
    }
}
