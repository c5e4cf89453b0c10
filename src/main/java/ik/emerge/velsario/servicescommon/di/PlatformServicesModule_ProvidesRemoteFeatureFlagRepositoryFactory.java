/*
 * Builds the FeatureFlagRepository binding by wrapping a LocalFeatureFlagRepository. get() pulls
 * the local repository from its provider and hands it to the static
 * providesRemoteFeatureFlagRepository. That method calls the module through the shared
 * PlatformServicesModule.INSTANCE field rather than a module object passed in, and rejects a null
 * result.
 */
package ik.emerge.velsario.servicescommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository;

import javax.inject.Provider;

public final class PlatformServicesModule_ProvidesRemoteFeatureFlagRepositoryFactory implements Factory<FeatureFlagRepository> {
  /**
   * Asked again on every get() call, so whether successive repositories wrap one local repository
   * depends on how this provider is scoped.
   */
  private final Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider;

  public PlatformServicesModule_ProvidesRemoteFeatureFlagRepositoryFactory(
      Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider) {
    this.localFeatureFlagRepositoryProvider = localFeatureFlagRepositoryProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    return providesRemoteFeatureFlagRepository(localFeatureFlagRepositoryProvider.get());
  }

  public static PlatformServicesModule_ProvidesRemoteFeatureFlagRepositoryFactory create(
      Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider) {
    return new PlatformServicesModule_ProvidesRemoteFeatureFlagRepositoryFactory(localFeatureFlagRepositoryProvider);
  }

  /**
   * Usable without a factory instance; throws NullPointerException when the module method returns
   * null.
   */
  public static FeatureFlagRepository providesRemoteFeatureFlagRepository(
      LocalFeatureFlagRepository localFeatureFlagRepository) {
    return Preconditions.checkNotNullFromProvides(PlatformServicesModule.INSTANCE.providesRemoteFeatureFlagRepository(localFeatureFlagRepository));
  }
}
