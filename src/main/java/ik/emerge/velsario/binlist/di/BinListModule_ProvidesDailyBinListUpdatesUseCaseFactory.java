/*
 * Supplies DailyBinListUpdatesUseCase by delegating to
 * BinListModule.INSTANCE.providesDailyBinListUpdatesUseCase with a FeatureFlagRepository and a
 * MerchantServerBinListRepository. get() resolves both providers and hands the values to the
 * static method, which throws on a null result. BinListViewModel_Factory consumes this use case
 * type.
 */
package ik.emerge.velsario.binlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.binlist.MerchantServerBinListRepository;
import ik.emerge.velsario.binlist.usecase.DailyBinListUpdatesUseCase;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class BinListModule_ProvidesDailyBinListUpdatesUseCaseFactory implements Factory<DailyBinListUpdatesUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Typed as the concrete MerchantServerBinListRepository rather than the BinListRepository type
   * that the download and schedule factories take, so the graph must bind that concrete type.
   */
  private final Provider<MerchantServerBinListRepository> merchantServerBinListRepositoryProvider;

  public BinListModule_ProvidesDailyBinListUpdatesUseCaseFactory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<MerchantServerBinListRepository> merchantServerBinListRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.merchantServerBinListRepositoryProvider = merchantServerBinListRepositoryProvider;
  }

  @Override
  public DailyBinListUpdatesUseCase get() {
    // The feature-flag repository is resolved first, then the bin list repository, following
    // Java's left-to-right argument evaluation.
    return providesDailyBinListUpdatesUseCase(featureFlagRepositoryProvider.get(), merchantServerBinListRepositoryProvider.get());
  }

  public static BinListModule_ProvidesDailyBinListUpdatesUseCaseFactory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<MerchantServerBinListRepository> merchantServerBinListRepositoryProvider) {
    return new BinListModule_ProvidesDailyBinListUpdatesUseCaseFactory(featureFlagRepositoryProvider, merchantServerBinListRepositoryProvider);
  }

  public static DailyBinListUpdatesUseCase providesDailyBinListUpdatesUseCase(
      FeatureFlagRepository featureFlagRepository,
      MerchantServerBinListRepository merchantServerBinListRepository) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.providesDailyBinListUpdatesUseCase(featureFlagRepository, merchantServerBinListRepository));
  }
}
