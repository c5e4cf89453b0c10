/*
 * Supplies a BinListSdkRepository that wraps a BinListDataSource, built by
 * BinListModule.INSTANCE.provideBinListSdkRepository. The data source provider is resolved only on
 * get().
 */
package app.binlist;

import com.velsario.iksdk.core.io.binlist.BinListDataSource;
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BinListSdkRepositoryFactory implements Factory<BinListSdkRepository> {
    public final Provider<BinListDataSource> sourceProvider;

    public BinListSdkRepositoryFactory(Provider<BinListDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static BinListSdkRepositoryFactory create(Provider<BinListDataSource> sourceProvider) {
        return new BinListSdkRepositoryFactory(sourceProvider);
    }

    public static BinListSdkRepository provideBinListSdkRepository(BinListDataSource source) {
        // The non-null check turns a null module result into a NullPointerException at injection
        // time.
        return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.provideBinListSdkRepository(source));
    }

    @Override
    public BinListSdkRepository get() {
        // Nothing is cached here, so each call resolves the source and goes through the module
        // again.
        return provideBinListSdkRepository(sourceProvider.get());
    }
}
