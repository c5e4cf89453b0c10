/*
 * Supplies the Dispatcher type from the support package via
 * AppModule.INSTANCE.providesSdkDispatchProvider. A null result throws through
 * checkNotNullFromProvides. The factory keeps no state, so create returns the one instance held in
 * InstanceHolder.
 */
package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import support.Dispatcher;

public final class AppModule_ProvidesSdkDispatchProviderFactory implements Factory<Dispatcher> {
    @Override
    public Dispatcher get() {
        return providesSdkDispatchProvider();
    }

    public static AppModule_ProvidesSdkDispatchProviderFactory create() {
        return AppModule_ProvidesSdkDispatchProviderFactory.InstanceHolder.INSTANCE;
    }

    public static Dispatcher providesSdkDispatchProvider() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesSdkDispatchProvider());
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvidesSdkDispatchProviderFactory INSTANCE = new AppModule_ProvidesSdkDispatchProviderFactory();
    }
}
