/*
 * Supplies a DispatcherProvider through AppModule.INSTANCE.providesDispatcherProvider, which
 * throws if the module returns null. The factory takes no inputs, so create always returns the
 * same instance from InstanceHolder.
 */
package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.helper.DispatcherProvider;

public final class AppModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
    @Override
    public DispatcherProvider get() {
        return providesDispatcherProvider();
    }

    public static AppModule_ProvidesDispatcherProviderFactory create() {
        return AppModule_ProvidesDispatcherProviderFactory.InstanceHolder.INSTANCE;
    }

    public static DispatcherProvider providesDispatcherProvider() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDispatcherProvider());
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvidesDispatcherProviderFactory INSTANCE = new AppModule_ProvidesDispatcherProviderFactory();
    }
}
