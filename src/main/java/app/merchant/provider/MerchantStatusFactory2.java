/*
 * Dagger factory that builds a MerchantStatusRepository by passing a PersistentHelper2 to
 * MerchantStatusFactory.INSTANCE.createLocalRepository. The helper comes from an injected Provider
 * and is fetched again on every get().
 */
package app.merchant.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2;
import ik.emerge.velsario.merchantstatus.MerchantStatusRepository;

import javax.inject.Provider;

public final class MerchantStatusFactory2 implements Factory<MerchantStatusRepository> {

    public final Provider<PersistentHelper2> persistentHelperProvider;

    public MerchantStatusFactory2(Provider<PersistentHelper2> provider) {
        this.persistentHelperProvider = provider;
    }

    public static MerchantStatusFactory2 create(Provider<PersistentHelper2> provider) {
        return new MerchantStatusFactory2(provider);
    }

    public static MerchantStatusRepository provideMerchantStatus(PersistentHelper2 persistentHelper) {
        // Dagger's check throws if createLocalRepository returns null, so injection never hands
        // out null.
        return Preconditions.checkNotNullFromProvides(
                MerchantStatusFactory.INSTANCE.createLocalRepository(
                        persistentHelper));
    }

    @Override
    public MerchantStatusRepository get() {
        // Each call asks the provider for a helper and builds a new repository from it. Any
        // sharing depends on how that provider is scoped.
        return provideMerchantStatus(this.persistentHelperProvider.get());
    }
}
