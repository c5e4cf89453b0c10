package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.home.PrepaidStyleProvider;
import app.resources3.ResourceAccessor;
import javax.inject.Provider;

/**
 * Builds a PrepaidStyleProvider through createHomeController from one ResourceAccessor provider,
 * without caching between get() calls.
 */
public final class HomeLocalStoreFactory implements Factory<PrepaidStyleProvider> {

    public final Provider<ResourceAccessor> localStore;

    public HomeLocalStoreFactory(Provider<ResourceAccessor> localStoreProvider) {
        this.localStore = localStoreProvider;
    }

    public static HomeLocalStoreFactory create(Provider<ResourceAccessor> localStoreProvider) {
        return new HomeLocalStoreFactory(localStoreProvider);
    }

    /**
     * A null result throws NullPointerException rather than being returned.
     */
    public static PrepaidStyleProvider provide(ResourceAccessor localStore) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createHomeController(localStore));
    }

    @Override
    public PrepaidStyleProvider get() {
        return provide(localStore.get());
    }
}
