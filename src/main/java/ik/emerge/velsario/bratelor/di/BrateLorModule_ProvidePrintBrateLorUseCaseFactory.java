/*
 * Supplies PrintBrateLorUseCase by taking a ReceiptRepository and a FeatureFlagRepository from
 * providers and passing them to BrateLorModule.INSTANCE. get() does nothing beyond resolving both
 * providers and forwarding to the static provide method, which can also be called directly with
 * ready-made instances.
 */
package ik.emerge.velsario.bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.bratelor.usecase.PrintBrateLorUseCase;
import ik.emerge.velsario.receipts.ReceiptRepository;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

/**
 * Builds PrintBrateLorUseCase from the receipt repository plus the feature flag repository, not from
 * the cash-up repository.
 */
public final class BrateLorModule_ProvidePrintBrateLorUseCaseFactory implements Factory<PrintBrateLorUseCase> {
  private final Provider<ReceiptRepository> repositoryProvider;

  /**
   * Feature flag source handed to the use case; resolved second on each get().
   */
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public BrateLorModule_ProvidePrintBrateLorUseCaseFactory(Provider<ReceiptRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public PrintBrateLorUseCase get() {
    // No caching: every call resolves both repositories again and asks the module for a new use
    // case.
    return providePrintBrateLorUseCase(repositoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static BrateLorModule_ProvidePrintBrateLorUseCaseFactory create(
      Provider<ReceiptRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new BrateLorModule_ProvidePrintBrateLorUseCaseFactory(repositoryProvider, featureFlagRepositoryProvider);
  }

  public static PrintBrateLorUseCase providePrintBrateLorUseCase(ReceiptRepository repository,
      FeatureFlagRepository featureFlagRepository) {
    // Any null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BrateLorModule.INSTANCE.providePrintBrateLorUseCase(repository, featureFlagRepository));
  }
}
