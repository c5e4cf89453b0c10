/*
 * Supplies the BinListRepository by joining three parts: a BinStorage (held in the field
 * workSchedulerProvider), a BinListRepository2 local store and a BinListDataSource. All three
 * providers are only stored at construction. On get() they are resolved and handed to
 * BinListModule.INSTANCE.provideBinListRepository, whose result must be non-null.
 * BinListCheckerFactory and BinListUseCaseFactory both take a BinListRepository as their sole
 * input.
 */
package app.binlist;

import com.velsario.iksdk.core.io.binlist.BinListDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.binlist.BinListRepository;
import ik.emerge.velsario.binlist.BinListRepository2;
import ik.emerge.velsario.binlist.BinStorage;
import javax.inject.Provider;

public final class BinListRepositoryFactory implements Factory<BinListRepository> {
    public final Provider<BinStorage> workSchedulerProvider;

    public final Provider<BinListRepository2> localStoreProvider;

    public final Provider<BinListDataSource> sourceProvider;

    public BinListRepositoryFactory(Provider<BinStorage> workSchedulerProvider,
            Provider<BinListRepository2> localStoreProvider, Provider<BinListDataSource> sourceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.localStoreProvider = localStoreProvider;
        this.sourceProvider = sourceProvider;
    }

    public static BinListRepositoryFactory create(Provider<BinStorage> workSchedulerProvider,
            Provider<BinListRepository2> localStoreProvider, Provider<BinListDataSource> sourceProvider) {
        return new BinListRepositoryFactory(workSchedulerProvider, localStoreProvider, sourceProvider);
    }

    public static BinListRepository provideBinListRepository(BinStorage workScheduler,
            BinListRepository2 localStore, BinListDataSource source) {
        // The arguments go in the order of the module method's parameters: storage first, then the
        // local store, then the data source.
        return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.provideBinListRepository(workScheduler, localStore, source));
    }

    @Override
    public BinListRepository get() {
        return provideBinListRepository(workSchedulerProvider.get(), localStoreProvider.get(), sourceProvider.get());
    }
}
