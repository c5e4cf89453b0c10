/*
 * Obtains SharedPreferences for the injected Context from
 * AppModule.INSTANCE.providesSharedPreferences. The Context is read from its Provider each time
 * get runs. A null result throws through checkNotNullFromProvides, so consumers never see a null
 * preferences object.
 */
package ik.emerge.velsario.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return providesSharedPreferences(contextProvider.get());
    }

    public static AppModule_ProvidesSharedPreferencesFactory create(
            Provider<Context> contextProvider) {
        return new AppModule_ProvidesSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences providesSharedPreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesSharedPreferences(context));
    }
}
