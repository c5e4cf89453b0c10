/*
 * Builds a PrepaidOfferingsRepository from an EmergeDispatcherProvider and a FeatureFlagRepository
 * via VendModule.providePrepaidOfferingsRepository. Unlike the PrepaidRepository factory, it takes
 * no data source or DAO among its inputs. Its product is the input type of the
 * GetPrepaidOfferingsUseCase factory in this package.
 */
package ik.emerge.velsario.vend.di;

import com.belrirex.sdk.ext.EmergeDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;
import ik.emerge.velsario.vend.offerings.PrepaidOfferingsRepository;

import javax.inject.Provider;

public final class VendModule_ProvidePrepaidOfferingsRepositoryFactory implements Factory<PrepaidOfferingsRepository> {
  private final VendModule module;

  private final Provider<EmergeDispatcherProvider> dispatcherProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public VendModule_ProvidePrepaidOfferingsRepositoryFactory(VendModule module,
      Provider<EmergeDispatcherProvider> dispatcherProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public PrepaidOfferingsRepository get() {
    // The dispatcher is resolved first, then the feature flags, and both are resolved on every
    // call because this factory holds no built repository.
    return providePrepaidOfferingsRepository(module, dispatcherProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static VendModule_ProvidePrepaidOfferingsRepositoryFactory create(VendModule module,
      Provider<EmergeDispatcherProvider> dispatcherProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new VendModule_ProvidePrepaidOfferingsRepositoryFactory(module, dispatcherProvider, featureFlagRepositoryProvider);
  }

  public static PrepaidOfferingsRepository providePrepaidOfferingsRepository(VendModule instance,
      EmergeDispatcherProvider dispatcher, FeatureFlagRepository featureFlagRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrepaidOfferingsRepository(dispatcher, featureFlagRepository));
  }
}
