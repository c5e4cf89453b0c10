/*
 * Supplies GoogleRemoteFeatureFlagRepository objects to Dagger. Each one is constructed over a
 * LocalFeatureFlagRepository. get() takes a local repository from the stored provider and passes
 * it to newInstance, which calls the constructor.
 */
package ik.emerge.velsario.googleservices;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository;

import javax.inject.Provider;

public final class GoogleRemoteFeatureFlagRepository_Factory implements Factory<GoogleRemoteFeatureFlagRepository> {
  private final Provider<LocalFeatureFlagRepository> localRepoProvider;

  public GoogleRemoteFeatureFlagRepository_Factory(
      Provider<LocalFeatureFlagRepository> localRepoProvider) {
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public GoogleRemoteFeatureFlagRepository get() {
    // The local repository is requested anew on every call, so sharing one across instances
    // depends on the provider's binding.
    return newInstance(localRepoProvider.get());
  }

  public static GoogleRemoteFeatureFlagRepository_Factory create(
      Provider<LocalFeatureFlagRepository> localRepoProvider) {
    return new GoogleRemoteFeatureFlagRepository_Factory(localRepoProvider);
  }

  /**
   * Builds the remote repository straight from a local one without going through a provider.
   */
  public static GoogleRemoteFeatureFlagRepository newInstance(
      LocalFeatureFlagRepository localRepo) {
    return new GoogleRemoteFeatureFlagRepository(localRepo);
  }
}
