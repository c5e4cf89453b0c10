/*
 * Creates the ApnPreferences binding from an Android Context via AppModule.provideApnPreferences
 * and checks that the result is non-null.
 */
package app.di2;

import android.content.Context;

import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApnPreferencesFactory implements Factory<ApnPreferences> {
    public final Provider<Context> contextProvider;

    public ApnPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ApnPreferences get() {
        // A Context is fetched for each call; the factory stores only the provider and never the
        // Context itself.
        return provideApnPreferences(contextProvider.get());
    }

    public static ApnPreferencesFactory create(Provider<Context> contextProvider) {
        return new ApnPreferencesFactory(contextProvider);
    }

    /**
     * A null from the module throws NullPointerException here rather than reaching the injected
     * class.
     */
    public static ApnPreferences provideApnPreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApnPreferences(context));
    }
}
