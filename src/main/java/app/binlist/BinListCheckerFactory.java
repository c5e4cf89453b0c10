/*
 * Supplies a BinListSyncer built by MsBinListModule.INSTANCE.provideBinListSync from a
 * BinListRepository, which is pulled from its provider only when get() is called.
 */
package app.binlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.binlist.BinListRepository;
import javax.inject.Provider;
import payment.binlist.BinListSyncer;

public final class BinListCheckerFactory implements Factory<BinListSyncer> {
    public final Provider<BinListRepository> repositoryProvider;

    public BinListCheckerFactory(Provider<BinListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static BinListCheckerFactory create(Provider<BinListRepository> repositoryProvider) {
        return new BinListCheckerFactory(repositoryProvider);
    }

    public static BinListSyncer provideBinListChecker(BinListRepository repository) {
        // A null result from the module raises a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(MsBinListModule.INSTANCE.provideBinListSync(repository));
    }

    @Override
    public BinListSyncer get() {
        // Nothing is cached, so every call asks the provider again and goes back through the
        // module.
        return provideBinListChecker(repositoryProvider.get());
    }
}
