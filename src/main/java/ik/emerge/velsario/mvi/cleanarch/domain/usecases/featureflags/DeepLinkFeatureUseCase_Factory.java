/*
 * Produces DeepLinkFeatureUseCase objects that need two collaborators, a FeatureFlagRepository and
 * a DynamicLinks instance, each held as its own Provider. The get method resolves both and passes
 * them to newInstance in constructor order.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.dynamiclinks.DynamicLinks;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class DeepLinkFeatureUseCase_Factory implements Factory<DeepLinkFeatureUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepoProvider;

  private final Provider<DynamicLinks> dynamicLinksProvider;

  public DeepLinkFeatureUseCase_Factory(Provider<FeatureFlagRepository> featureFlagRepoProvider,
      Provider<DynamicLinks> dynamicLinksProvider) {
    this.featureFlagRepoProvider = featureFlagRepoProvider;
    this.dynamicLinksProvider = dynamicLinksProvider;
  }

  @Override
  public DeepLinkFeatureUseCase get() {
    // The feature flag provider is asked first and the links provider second. A new use case is
    // built on every call.
    return newInstance(featureFlagRepoProvider.get(), dynamicLinksProvider.get());
  }

  public static DeepLinkFeatureUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepoProvider,
      Provider<DynamicLinks> dynamicLinksProvider) {
    return new DeepLinkFeatureUseCase_Factory(featureFlagRepoProvider, dynamicLinksProvider);
  }

  /**
   * The argument order must match the constructor: the repository first, the links second.
   */
  public static DeepLinkFeatureUseCase newInstance(FeatureFlagRepository featureFlagRepo,
      DynamicLinks dynamicLinks) {
    return new DeepLinkFeatureUseCase(featureFlagRepo, dynamicLinks);
  }
}
