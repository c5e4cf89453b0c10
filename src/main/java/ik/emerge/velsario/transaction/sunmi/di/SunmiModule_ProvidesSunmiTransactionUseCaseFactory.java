/*
 * Supplies StartSunmiTransactionUseCase objects to a Dagger graph. The factory holds six
 * providers: the Sunmi transaction repository, two bin list repositories, bin list preferences,
 * feature flags and profile device settings. On each get() it resolves all six and passes them to
 * SunmiModule.providesSunmiTransactionUseCase. Nothing is cached, so every request resolves all
 * six providers again and runs the module method again.
 */
package ik.emerge.velsario.transaction.sunmi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.binlist.BinListPreferences;
import ik.emerge.velsario.binlist.BinListRepository;
import ik.emerge.velsario.binlist.MerchantServerBinListRepository;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;
import ik.emerge.velsario.settings.ProfileDeviceSettings;
import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository;
import ik.emerge.velsario.transaction.sunmi.usecases.StartSunmiTransactionUseCase;

import javax.inject.Provider;

public final class SunmiModule_ProvidesSunmiTransactionUseCaseFactory implements Factory<StartSunmiTransactionUseCase> {
  private final SunmiModule module;

  private final Provider<SunmiTransactionRepository> repositoryProvider;

  /**
   * Holds BinListRepository, a different type from the MerchantServerBinListRepository held beside
   * it; both reach the module method.
   */
  private final Provider<BinListRepository> binListRepositoryProvider;

  private final Provider<BinListPreferences> binListPrefsProvider;

  private final Provider<MerchantServerBinListRepository> merchantServerBinListRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Profile device settings, passed to the module method as its last argument.
   */
  private final Provider<ProfileDeviceSettings> prefsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public SunmiModule_ProvidesSunmiTransactionUseCaseFactory(SunmiModule module,
      Provider<SunmiTransactionRepository> repositoryProvider,
      Provider<BinListRepository> binListRepositoryProvider,
      Provider<BinListPreferences> binListPrefsProvider,
      Provider<MerchantServerBinListRepository> merchantServerBinListRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<ProfileDeviceSettings> prefsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.binListRepositoryProvider = binListRepositoryProvider;
    this.binListPrefsProvider = binListPrefsProvider;
    this.merchantServerBinListRepositoryProvider = merchantServerBinListRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public StartSunmiTransactionUseCase get() {
    return providesSunmiTransactionUseCase(module, repositoryProvider.get(), binListRepositoryProvider.get(), binListPrefsProvider.get(), merchantServerBinListRepositoryProvider.get(), featureFlagRepositoryProvider.get(), prefsProvider.get());
  }

  /**
   * Passes the six providers to the constructor in the same order and checks none of them.
   */
  public static SunmiModule_ProvidesSunmiTransactionUseCaseFactory create(SunmiModule module,
      Provider<SunmiTransactionRepository> repositoryProvider,
      Provider<BinListRepository> binListRepositoryProvider,
      Provider<BinListPreferences> binListPrefsProvider,
      Provider<MerchantServerBinListRepository> merchantServerBinListRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<ProfileDeviceSettings> prefsProvider) {
    return new SunmiModule_ProvidesSunmiTransactionUseCaseFactory(module, repositoryProvider, binListRepositoryProvider, binListPrefsProvider, merchantServerBinListRepositoryProvider, featureFlagRepositoryProvider, prefsProvider);
  }

  /**
   * Usable without a factory by code that already holds all six dependencies; throws a
   * NullPointerException when the module method returns null.
   */
  public static StartSunmiTransactionUseCase providesSunmiTransactionUseCase(SunmiModule instance,
      SunmiTransactionRepository repository, BinListRepository binListRepository,
      BinListPreferences binListPrefs,
      MerchantServerBinListRepository merchantServerBinListRepository,
      FeatureFlagRepository featureFlagRepository, ProfileDeviceSettings prefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesSunmiTransactionUseCase(repository, binListRepository, binListPrefs, merchantServerBinListRepository, featureFlagRepository, prefs));
  }
}
