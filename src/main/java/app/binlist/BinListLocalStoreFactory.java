/*
 * Supplies a BinListRepository2 from an Android Context via
 * BinListModule.INSTANCE.provideBinListPreferences, resolving the context only when get() is
 * called.
 */
package app.binlist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.binlist.BinListRepository2;
import javax.inject.Provider;

public final class BinListLocalStoreFactory implements Factory<BinListRepository2> {
    public final Provider<Context> contextProvider;

    public BinListLocalStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BinListLocalStoreFactory create(Provider<Context> contextProvider) {
        return new BinListLocalStoreFactory(contextProvider);
    }

    public static BinListRepository2 provideBinListLocalStore(Context context) {
        // A null from the module causes a NullPointerException rather than a null injection.
        return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.provideBinListPreferences(context));
    }

    @Override
    public BinListRepository2 get() {
        // Each call resolves the context again, because no result is cached.
        return provideBinListLocalStore(contextProvider.get());
    }
}
