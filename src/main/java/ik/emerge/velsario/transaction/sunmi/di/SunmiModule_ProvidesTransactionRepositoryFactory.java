/*
 * Builds the SunmiTransactionRepository that the other Sunmi factories in this package take
 * through their repository providers. Each get() resolves an SDK bin list repository, a merchant
 * server bin list repository, a transaction details use case and an analytics event tracker, then
 * passes them to SunmiModule.providesTransactionRepository. The repository is built again on every
 * call, so any sharing of one instance is up to the provider that wraps this factory or up to the
 * module method.
 */
package ik.emerge.velsario.transaction.sunmi.di;

import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.binlist.MerchantServerBinListRepository;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;
import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository;
import ik.emerge.velsario.transactionhistory.details.usecases.GetTransactionDetailsUseCase;

import javax.inject.Provider;

public final class SunmiModule_ProvidesTransactionRepositoryFactory implements Factory<SunmiTransactionRepository> {
  private final SunmiModule module;

  /**
   * Holds BinListSdkRepository from the SDK package, which differs from the BinListRepository type
   * used by the start-transaction factory.
   */
  private final Provider<BinListSdkRepository> binListRepositoryProvider;

  private final Provider<MerchantServerBinListRepository> merchantServerBinListRepositoryProvider;

  /**
   * The transaction details use case comes from the transaction history package and becomes one of
   * the repository's inputs.
   */
  private final Provider<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider;

  private final Provider<EventTracker> trackerProvider;

  /**
   * Stores the four providers without resolving them, so building this factory does no work for
   * its dependencies.
   */
  public SunmiModule_ProvidesTransactionRepositoryFactory(SunmiModule module,
      Provider<BinListSdkRepository> binListRepositoryProvider,
      Provider<MerchantServerBinListRepository> merchantServerBinListRepositoryProvider,
      Provider<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider,
      Provider<EventTracker> trackerProvider) {
    this.module = module;
    this.binListRepositoryProvider = binListRepositoryProvider;
    this.merchantServerBinListRepositoryProvider = merchantServerBinListRepositoryProvider;
    this.getTransactionDetailsUseCaseProvider = getTransactionDetailsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SunmiTransactionRepository get() {
    // The arguments are evaluated left to right; if an earlier provider throws, the later ones are
    // not asked and no repository is built.
    return providesTransactionRepository(module, binListRepositoryProvider.get(), merchantServerBinListRepositoryProvider.get(), getTransactionDetailsUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Passes the arguments to the constructor unchanged and checks none of them.
   */
  public static SunmiModule_ProvidesTransactionRepositoryFactory create(SunmiModule module,
      Provider<BinListSdkRepository> binListRepositoryProvider,
      Provider<MerchantServerBinListRepository> merchantServerBinListRepositoryProvider,
      Provider<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider,
      Provider<EventTracker> trackerProvider) {
    return new SunmiModule_ProvidesTransactionRepositoryFactory(module, binListRepositoryProvider, merchantServerBinListRepositoryProvider, getTransactionDetailsUseCaseProvider, trackerProvider);
  }

  /**
   * Usable directly with ready dependencies; a null result from the module method becomes a
   * NullPointerException, so the factories that use this repository never receive null from here.
   */
  public static SunmiTransactionRepository providesTransactionRepository(SunmiModule instance,
      BinListSdkRepository binListRepository,
      MerchantServerBinListRepository merchantServerBinListRepository,
      GetTransactionDetailsUseCase getTransactionDetailsUseCase, EventTracker tracker) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionRepository(binListRepository, merchantServerBinListRepository, getTransactionDetailsUseCase, tracker));
  }
}
