/*
 * Produces SimConfig2 by passing a SettingsAdapter to AppModule.provideSimConfig and rejecting a
 * null result.
 */
package app.di2;

import app.config4.SettingsAdapter;
import app.versioning.SimConfig2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentFactory implements Factory<SimConfig2> {
    public final Provider<SettingsAdapter> settingsAdapterProvider;

    public PaymentFactory(Provider<SettingsAdapter> settingsAdapterProvider) {
        this.settingsAdapterProvider = settingsAdapterProvider;
    }

    @Override
    public SimConfig2 get() {
        // The SettingsAdapter is looked up per call, so the next get() sees whatever its provider
        // returns at that moment.
        return providePayment(settingsAdapterProvider.get());
    }

    public static PaymentFactory create(Provider<SettingsAdapter> settingsAdapterProvider) {
        // Returns a new factory on each call; only the provider reference is kept.
        return new PaymentFactory(settingsAdapterProvider);
    }

    public static SimConfig2 providePayment(SettingsAdapter settingsAdapter) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSimConfig(settingsAdapter));
    }
}
