/*
 * Supplies PrintBrateLorUseCase instances from a ReceiptRepository provider and a
 * FeatureFlagRepository provider: get() takes one value from each, receipts first, and newInstance
 * passes them to the use case constructor in that order.
 */
package ik.emerge.velsario.bratelor.usecase;

import dagger.internal.Factory;

import ik.emerge.velsario.receipts.ReceiptRepository;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

/**
 * Creates PrintBrateLorUseCase from the receipt repository and the feature flag repository.
 */
public final class PrintBrateLorUseCase_Factory implements Factory<PrintBrateLorUseCase> {
  private final Provider<ReceiptRepository> repositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public PrintBrateLorUseCase_Factory(Provider<ReceiptRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public PrintBrateLorUseCase get() {
    // Each get() queries both providers again, so every use case built here reflects the
    // providers' current results rather than values captured when create ran.
    return newInstance(repositoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static PrintBrateLorUseCase_Factory create(Provider<ReceiptRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new PrintBrateLorUseCase_Factory(repositoryProvider, featureFlagRepositoryProvider);
  }

  /**
   * Usable without providers when both repositories are already at hand.
   */
  public static PrintBrateLorUseCase newInstance(ReceiptRepository repository,
      FeatureFlagRepository featureFlagRepository) {
    return new PrintBrateLorUseCase(repository, featureFlagRepository);
  }
}
