/*
 * Binds ApnCorrectionFeatureFlagSettings by resolving a FeatureFlagStore and passing it to
 * AppModule.provideApnCorrectionFeatureFlagSettings. The store is looked up on every get() and is
 * never held by the factory.
 */
package app.di2;

import com.velsario.iksdk.device.sim.apn.domain.ApnCorrectionFeatureFlagSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import settings.FeatureFlagStore;

public final class ApnCorrectionFeatureFlagSettingsFactory implements Factory<ApnCorrectionFeatureFlagSettings> {
    public final Provider<FeatureFlagStore> flagProvider;

    public ApnCorrectionFeatureFlagSettingsFactory(Provider<FeatureFlagStore> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public ApnCorrectionFeatureFlagSettings get() {
        return provideApnCorrectionFeatureFlagSettings(flagProvider.get());
    }

    public static ApnCorrectionFeatureFlagSettingsFactory create(
            Provider<FeatureFlagStore> flagProvider) {
        return new ApnCorrectionFeatureFlagSettingsFactory(flagProvider);
    }

    public static ApnCorrectionFeatureFlagSettings provideApnCorrectionFeatureFlagSettings(
            FeatureFlagStore flag) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // missing settings object fails here at injection time rather than at its first use.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApnCorrectionFeatureFlagSettings(flag));
    }
}
