/*
 * Passes the injected Context to AppModule.INSTANCE.providesApplication. Apart from
 * checkNotNullFromProvides, which throws when the module yields null, the factory itself does no
 * casting or checks. The Context is taken from its Provider at each get, not when the factory is
 * built.
 */
package ik.emerge.velsario.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.VelsarioApp;

import javax.inject.Provider;

/**
 * Dagger factory returning the VelsarioApp for the given Context.
 */
public final class AppModule_ProvidesApplicationFactory implements Factory<VelsarioApp> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesApplicationFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public VelsarioApp get() {
        return providesApplication(contextProvider.get());
    }

    public static AppModule_ProvidesApplicationFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvidesApplicationFactory(contextProvider);
    }

    public static VelsarioApp providesApplication(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesApplication(context));
    }
}
