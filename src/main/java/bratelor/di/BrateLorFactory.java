/*
 * Produces the BrateLorDataSource by handing a CoroutineScope and the local history data source to
 * BrateLorRepositoryModule. get resolves the scope provider before the source provider and
 * forwards both to the static provide method; create only wraps the two providers and resolves
 * neither.
 */
package bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bratelor.BrateLorDataSource;
import ik.emerge.velsario.bratelor.history.LocalBrateLorDataSource;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory that builds a BrateLorDataSource from an CoroutineScope and a LocalBrateLorDataSource via
 * BrateLorRepositoryModule.instance.provideBrateLorRepository.
 */
public final class BrateLorFactory implements Factory<BrateLorDataSource> {
    public final Provider<CoroutineScope> scopeProvider;
    public final Provider<LocalBrateLorDataSource> sourceProvider;

    public BrateLorFactory(Provider<CoroutineScope> scopeProvider, Provider<LocalBrateLorDataSource> sourceProvider) {
        this.scopeProvider = scopeProvider;
        this.sourceProvider = sourceProvider;
    }

    public static BrateLorFactory create(Provider<CoroutineScope> scopeProvider,
            Provider<LocalBrateLorDataSource> sourceProvider) {
        return new BrateLorFactory(scopeProvider, sourceProvider);
    }

    public static BrateLorDataSource provide(CoroutineScope scope, LocalBrateLorDataSource source) {
        // A null repository from the module becomes a NullPointerException here rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(BrateLorRepositoryModule.instance.provideBrateLorRepository(scope, source));
    }

    @Override
    public BrateLorDataSource get() {
        // Both providers are queried again on every call, so this factory keeps no instance of its
        // own.
        return provide(this.scopeProvider.get(), this.sourceProvider.get());
    }
}
