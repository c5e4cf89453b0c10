/*
 * Supplies a CoroutineScope from AppModule.INSTANCE.providesCoroutineScope, failing on a null
 * result. With no dependencies, create returns the single factory in InstanceHolder. Each get
 * calls the module again, so whether callers share one scope is decided by the module, not here.
 */
package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
    @Override
    public CoroutineScope get() {
        return providesCoroutineScope();
    }

    public static AppModule_ProvidesCoroutineScopeFactory create() {
        return AppModule_ProvidesCoroutineScopeFactory.InstanceHolder.INSTANCE;
    }

    public static CoroutineScope providesCoroutineScope() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesCoroutineScope());
    }

    private static final class InstanceHolder {
        /**
         * The holder class is loaded only when create first reads INSTANCE, so the factory is
         * built lazily and once.
         */
        private static final AppModule_ProvidesCoroutineScopeFactory INSTANCE = new AppModule_ProvidesCoroutineScopeFactory();
    }
}
