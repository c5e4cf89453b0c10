/*
 * Supplies a BinListFetcher from a BinListRepository by calling
 * MsBinListModule.INSTANCE.provideBinListLookup, and resolves the repository provider lazily in
 * get().
 */
package app.binlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.binlist.BinListRepository;
import javax.inject.Provider;
import payment.binlist.BinListFetcher;

public final class BinListUseCaseFactory implements Factory<BinListFetcher> {
    public final Provider<BinListRepository> repositoryProvider;

    public BinListUseCaseFactory(Provider<BinListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static BinListUseCaseFactory create(Provider<BinListRepository> repositoryProvider) {
        return new BinListUseCaseFactory(repositoryProvider);
    }

    public static BinListFetcher provideBinListUseCase(BinListRepository repository) {
        // A null result from the module fails here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(MsBinListModule.INSTANCE.provideBinListLookup(repository));
    }

    @Override
    public BinListFetcher get() {
        // Every call resolves the repository again and goes through the module; nothing is kept
        // between calls.
        return provideBinListUseCase(repositoryProvider.get());
    }
}
