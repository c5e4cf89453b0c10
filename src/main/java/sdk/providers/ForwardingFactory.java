/*
 * Supplies a FeatureFlagStore built by ServicesModule.createRemoteFeatureFlags from another
 * FeatureFlagStore. That input store is taken from the injected Provider on each get().
 */
package sdk.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import settings.FeatureFlagStore;

import javax.inject.Provider;

public final class ForwardingFactory implements Factory<FeatureFlagStore> {
  public final Provider<FeatureFlagStore> provider;

  public ForwardingFactory(Provider<FeatureFlagStore> provider) {
    this.provider = provider;
  }

  @Override
  public FeatureFlagStore get() {
    return provideForwarding(provider.get());
  }

  public static ForwardingFactory create(Provider<FeatureFlagStore> provider) {
    return new ForwardingFactory(provider);
  }

  public static FeatureFlagStore provideForwarding(FeatureFlagStore provider) {
    // A null from createRemoteFeatureFlags becomes a NullPointerException here instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.createRemoteFeatureFlags(provider));
  }
}
