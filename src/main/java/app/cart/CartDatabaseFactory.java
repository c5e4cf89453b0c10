/*
 * Supplies the CartDatabase from an Android Context via
 * CartDatabaseModule.INSTANCE.provideCartDatabase. The two DAO factories in this package each take
 * a CartDatabase as their only input.
 */
package app.cart;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.centraltransactions.modules.cart2.io.CartDatabase;
import javax.inject.Provider;

public final class CartDatabaseFactory implements Factory<CartDatabase> {
    public final Provider<Context> contextProvider;

    public CartDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CartDatabaseFactory create(Provider<Context> contextProvider) {
        return new CartDatabaseFactory(contextProvider);
    }

    public static CartDatabase provideCartDatabase(Context context) {
        // A null database from the module raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(CartDatabaseModule.INSTANCE.provideCartDatabase(context));
    }

    @Override
    public CartDatabase get() {
        // No instance is held, so each call resolves the context and calls the module again.
        return provideCartDatabase(contextProvider.get());
    }
}
