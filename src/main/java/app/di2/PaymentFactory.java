package app.di2;

import app.config4.SettingsAdapter;
import app.versioning.SimConfig2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds SimConfig2 from the SettingsAdapter through AppModule.provideSimConfig. The adapter is
 * fetched on each get(), and a null result throws NullPointerException.
 */
public final class PaymentFactory implements Factory<SimConfig2> {
    public final Provider<SettingsAdapter> providerSource;

    public PaymentFactory(Provider<SettingsAdapter> providerSource) {
        this.providerSource = providerSource;
    }

    @Override
    public SimConfig2 get() {
        return providePayment(providerSource.get());
    }

    public static PaymentFactory create(Provider<SettingsAdapter> providerSource) {
        return new PaymentFactory(providerSource);
    }

    public static SimConfig2 providePayment(SettingsAdapter providerSource) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSimConfig(providerSource));
    }
}
