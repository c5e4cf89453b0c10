/*
 * Supplies an InvoiceFeatureUseCase from a FeatureFlagRepository, the same dependency type as the
 * auto-lowercase and deep-link feature factories. get() resolves it and delegates to
 * UseCaseModule.INSTANCE through the static method.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.InvoiceFeatureUseCase;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesInvoiceFeatureUseCaseFactory implements Factory<InvoiceFeatureUseCase> {
  private final Provider<FeatureFlagRepository> repositoryProvider;

  public UseCaseModule_ProvidesInvoiceFeatureUseCaseFactory(
      Provider<FeatureFlagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvoiceFeatureUseCase get() {
    // The repository is fetched from the provider when this method is called, not when the factory
    // is created.
    return providesInvoiceFeatureUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesInvoiceFeatureUseCaseFactory create(
      Provider<FeatureFlagRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesInvoiceFeatureUseCaseFactory(repositoryProvider);
  }

  public static InvoiceFeatureUseCase providesInvoiceFeatureUseCase(
      FeatureFlagRepository repository) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesInvoiceFeatureUseCase(repository));
  }
}
