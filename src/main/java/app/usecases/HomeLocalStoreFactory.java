/*
 * Supplies a PrepaidStyleProvider by passing a ResourceAccessor, resolved from its provider on
 * each get(), to UseCaseProvider.instance.createHomeController. The returned value is whatever
 * that creator gives back, after the null check.
 */
package app.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.home.PrepaidStyleProvider;
import app.resources3.ResourceAccessor;
import javax.inject.Provider;

public final class HomeLocalStoreFactory implements Factory<PrepaidStyleProvider> {

    public final Provider<ResourceAccessor> resourceAccessor;

    public HomeLocalStoreFactory(Provider<ResourceAccessor> resourceAccessorProvider) {
        this.resourceAccessor = resourceAccessorProvider;
    }

    public static HomeLocalStoreFactory create(Provider<ResourceAccessor> resourceAccessorProvider) {
        return new HomeLocalStoreFactory(resourceAccessorProvider);
    }

    /**
     * A null from createHomeController becomes a NullPointerException here.
     */
    public static PrepaidStyleProvider provide(ResourceAccessor resourceAccessor) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNullFromProvides(UseCaseProvider.instance.createHomeController(resourceAccessor));
    }

    @Override
    public PrepaidStyleProvider get() {
        return provide(resourceAccessor.get());
    }
}
