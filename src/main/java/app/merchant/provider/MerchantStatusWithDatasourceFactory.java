/*
 * Dagger factory that builds a MerchantStatusRepository from two injected inputs: a
 * MerchantStatusDatasource and another MerchantStatusRepository. It passes both to
 * MerchantStatusFactory.INSTANCE.createRemoteRepository. Both providers are queried on every
 * get(), in declaration order.
 */
package app.merchant.provider;

import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.merchantstatus.MerchantStatusRepository;

import javax.inject.Provider;

public final class MerchantStatusWithDatasourceFactory implements Factory<MerchantStatusRepository> {
    public final Provider<MerchantStatusDatasource> datasourceProvider;
    public final Provider<MerchantStatusRepository> merchantStatusProvider;

    public MerchantStatusWithDatasourceFactory(Provider<MerchantStatusDatasource> provider, Provider<MerchantStatusRepository> provider2) {
        this.datasourceProvider = provider;
        this.merchantStatusProvider = provider2;
    }

    public static MerchantStatusWithDatasourceFactory create(Provider<MerchantStatusDatasource> provider, Provider<MerchantStatusRepository> provider2) {
        return new MerchantStatusWithDatasourceFactory(provider, provider2);
    }

    /**
     * The second argument is itself a repository, so the result is built on top of an existing
     * repository plus the datasource. Dagger's check throws if the result is null.
     */
    public static MerchantStatusRepository provideMerchantStatus(MerchantStatusDatasource merchantStatusDatasource, MerchantStatusRepository merchantStatusRepository) {
        return Preconditions.checkNotNullFromProvides(MerchantStatusFactory.INSTANCE.createRemoteRepository(merchantStatusDatasource, merchantStatusRepository));
    }

    @Override
    public MerchantStatusRepository get() {
        // The datasource provider is called before the repository provider. Any side effects of
        // those providers happen in that order each time.
        return provideMerchantStatus(this.datasourceProvider.get(), this.merchantStatusProvider.get());
    }
}
