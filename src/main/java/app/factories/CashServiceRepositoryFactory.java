package app.factories;

import app.connector.ContextPair;
import com.velsario.iksdk.core.auth.ProfileDataSource;
import com.velsario.iksdk.core.cash.CashServiceDataSource;
import ik.emerge.velsario.centraltransactions.repository.CashServiceRepository;
import javax.inject.Provider;

/**
 * Holds providers rather than values. Dependencies are resolved on each get(), and nothing is
 * cached here, so every call reaches the module again.
 */
public final class CashServiceRepositoryFactory implements dagger.internal.Factory<CashServiceRepository> {
    public final Provider<CashServiceDataSource> cashServiceDataSourceProvider;
    public final Provider<ProfileDataSource> profileDataSourceProvider;
    public final Provider<ContextPair> contextPairProvider;

    public CashServiceRepositoryFactory(final Provider<CashServiceDataSource> cashServiceDataSourceProvider, final Provider<ProfileDataSource> profileDataSourceProvider, final Provider<ContextPair> contextPairProvider) {
        this.cashServiceDataSourceProvider = cashServiceDataSourceProvider;
        this.profileDataSourceProvider = profileDataSourceProvider;
        this.contextPairProvider = contextPairProvider;
    }

    public static CashServiceRepositoryFactory create(final Provider<CashServiceDataSource> cashServiceDataSourceProvider, final Provider<ProfileDataSource> profileDataSourceProvider, final Provider<ContextPair> contextPairProvider) {
        return new CashServiceRepositoryFactory(cashServiceDataSourceProvider, profileDataSourceProvider, contextPairProvider);
    }

    /**
     * Static so callers that already hold the three values can skip the providers. The module's
     * result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CashServiceRepository provideCashServiceRepository(final CashServiceDataSource cashServiceDataSource, final ProfileDataSource profileDataSource, final ContextPair contextPair) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CashServiceModule.INSTANCE.createCashRepository(cashServiceDataSource, profileDataSource, contextPair));
    }

    @Override
    public CashServiceRepository get() {
        // Java evaluates arguments left to right, so the data source resolves before the profile
        // and the ContextPair. An exception from one stops the later ones.
        return provideCashServiceRepository(cashServiceDataSourceProvider.get(), profileDataSourceProvider.get(), contextPairProvider.get());
    }
}
