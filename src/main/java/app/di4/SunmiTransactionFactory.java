package app.di4;

import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;
import com.velsario.iksdk.core.storage.EMVConfigDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository;
import ik.emerge.velsario.transactionhistory.modules.details.usecases.GetTransactionDetailsUseCase;
import inject.Provider2;
import settings.FeatureFlagStore;

/**
 * Holds four providers and caches nothing. Every get() resolves all four again and calls the
 * module once more.
 */
public final class SunmiTransactionFactory implements Factory<SunmiTransactionRepository> {
  public final TransactionModule module;

  public final Provider2<BinListSdkRepository> binListSdkRepositoryProvider;

  public final Provider2<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider;

  /**
   * Despite its name, this provider supplies a FeatureFlagStore. It is passed as the third module
   * argument.
   */
  public final Provider2<FeatureFlagStore> gatewayProvider;

  public final Provider2<EMVConfigDataSource> emvConfigDataSourceProvider;

  public SunmiTransactionFactory(TransactionModule module,
      Provider2<BinListSdkRepository> binListSdkRepositoryProvider,
      Provider2<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider,
      Provider2<FeatureFlagStore> gatewayProvider,
      Provider2<EMVConfigDataSource> emvConfigDataSourceProvider) {
    this.module = module;
    this.binListSdkRepositoryProvider = binListSdkRepositoryProvider;
    this.getTransactionDetailsUseCaseProvider = getTransactionDetailsUseCaseProvider;
    this.gatewayProvider = gatewayProvider;
    this.emvConfigDataSourceProvider = emvConfigDataSourceProvider;
  }

  @Override
  public SunmiTransactionRepository get() {
    // Providers are resolved left to right on every call: bin list, transaction details, flag
    // store, EMV config. A throw in one stops the later ones.
    return provideSunmiTransaction(module, binListSdkRepositoryProvider.get(), getTransactionDetailsUseCaseProvider.get(), gatewayProvider.get(), emvConfigDataSourceProvider.get());
  }

  public static SunmiTransactionFactory create(TransactionModule module,
      Provider2<BinListSdkRepository> binListSdkRepositoryProvider,
      Provider2<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider,
      Provider2<FeatureFlagStore> gatewayProvider,
      Provider2<EMVConfigDataSource> emvConfigDataSourceProvider) {
    return new SunmiTransactionFactory(module, binListSdkRepositoryProvider, getTransactionDetailsUseCaseProvider, gatewayProvider, emvConfigDataSourceProvider);
  }

  /**
   * Static so the provision can run without a factory instance. The argument order must match the
   * module method.
   */
  public static SunmiTransactionRepository provideSunmiTransaction(TransactionModule instance,
      BinListSdkRepository binListSdkRepository,
      GetTransactionDetailsUseCase getTransactionDetailsUseCase, FeatureFlagStore gateway,
      EMVConfigDataSource emvConfigDataSource) {
    return Preconditions.f(instance.provideSunmiTransaction(binListSdkRepository, getTransactionDetailsUseCase, gateway, emvConfigDataSource));
  }
}
