/*
 * Supplies a DeepLinkFeatureUseCase that needs both a FeatureFlagRepository and a DynamicLinks
 * object. get() resolves the two providers and passes them, repository first, to the static
 * provides method. That method calls UseCaseModule.INSTANCE and rejects a null result.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.DeepLinkFeatureUseCase;
import ik.emerge.velsario.servicescommon.dynamiclinks.DynamicLinks;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesDeepLinkFeatureUseCaseFactory implements Factory<DeepLinkFeatureUseCase> {
  private final Provider<FeatureFlagRepository> repositoryProvider;

  private final Provider<DynamicLinks> dynamicLinksProvider;

  public UseCaseModule_ProvidesDeepLinkFeatureUseCaseFactory(
      Provider<FeatureFlagRepository> repositoryProvider,
      Provider<DynamicLinks> dynamicLinksProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dynamicLinksProvider = dynamicLinksProvider;
  }

  @Override
  public DeepLinkFeatureUseCase get() {
    // The argument order must match providesDeepLinkFeatureUseCase: the repository first and
    // DynamicLinks second. Both providers are resolved before the module is called.
    return providesDeepLinkFeatureUseCase(repositoryProvider.get(), dynamicLinksProvider.get());
  }

  public static UseCaseModule_ProvidesDeepLinkFeatureUseCaseFactory create(
      Provider<FeatureFlagRepository> repositoryProvider,
      Provider<DynamicLinks> dynamicLinksProvider) {
    return new UseCaseModule_ProvidesDeepLinkFeatureUseCaseFactory(repositoryProvider, dynamicLinksProvider);
  }

  public static DeepLinkFeatureUseCase providesDeepLinkFeatureUseCase(
      FeatureFlagRepository repository, DynamicLinks dynamicLinks) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesDeepLinkFeatureUseCase(repository, dynamicLinks));
  }
}
