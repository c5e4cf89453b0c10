/*
 * Supplies HomeViewModel instances to Dagger. The factory is built once with eighteen Providers,
 * one per constructor dependency. Each get() pulls a value from every Provider and passes them to
 * the HomeViewModel constructor. The static create method is how the factory is obtained from the
 * provider list. newInstance lets code that already holds the dependency objects construct the
 * view model directly. No state is kept between calls besides the Provider references, which are
 * fixed at construction.
 */
package ik.emerge.velsario.home;

import dagger.internal.Factory;

import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase;
import ik.emerge.velsario.environment.usecases.GetCurrentConfigurationUseCase;
import ik.emerge.velsario.home.usecases.HomeUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate.AppUpdateUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate.GetAppUpdateFeatureEnabledUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bins.CheckBinUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance.CashAdvanceUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.contentcard.ContentCardUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.geolocation.LocationDetailsUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.IncrementCounterStateUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.TransactionCounterUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations.NotificationUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.numapplaunches.NumAppLaunchesUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.servertime.CheckServerTimeUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.useragreement.UserAgreementUseCases;
import ik.emerge.velsario.mvi.cleanarch.utils.AppNotificationUtils;

import javax.inject.Provider;

/**
 * Final, and holds nothing but the provider references, so one instance can serve every request
 * for a HomeViewModel.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field holds a Provider, not a resolved dependency. Nothing is fetched until get() runs,
   * so building the factory creates no use case.
   */
  private final Provider<CheckServerTimeUseCase> checkServerTimeUseCaseProvider;

  private final Provider<CheckBinUseCase> checkBinUseCaseProvider;

  private final Provider<AppNotificationUtils> appNotificationUtilsProvider;

  private final Provider<NotificationUseCases> notificationUseCasesProvider;

  private final Provider<NumAppLaunchesUseCase> numAppLaunchesUseCaseProvider;

  private final Provider<LocationDetailsUseCase> locationDetailsUseCaseProvider;

  private final Provider<CashAdvanceUseCases> cashAdvanceUseCasesProvider;

  private final Provider<AppUpdateUseCases> appUpdateUseCasesProvider;

  private final Provider<UserAgreementUseCases> userAgreementUseCasesProvider;

  private final Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider;

  private final Provider<HomeUseCases> homeUseCasesProvider;

  private final Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider;

  private final Provider<UserDetailsUseCase> userDetailsUseCaseProvider;

  private final Provider<ContentCardUseCase> contentCardUseCaseProvider;

  private final Provider<TransactionCounterUseCase> transactionCounterUseCaseProvider;

  private final Provider<IncrementCounterStateUseCase> incrementCounterStateUseCaseProvider;

  private final Provider<GetCurrentConfigurationUseCase> getCurrentConfigurationUseCaseProvider;

  private final Provider<GetAppUpdateFeatureEnabledUseCase> getAppUpdateFeatureEnabledUseCaseProvider;

  /**
   * Adding a dependency means adding a field, a constructor parameter, a create parameter and a
   * newInstance parameter, each in the same position as in HomeViewModel's constructor.
   */
  public HomeViewModel_Factory(
      Provider<CheckServerTimeUseCase> checkServerTimeUseCaseProvider,
      Provider<CheckBinUseCase> checkBinUseCaseProvider,
      Provider<AppNotificationUtils> appNotificationUtilsProvider,
      Provider<NotificationUseCases> notificationUseCasesProvider,
      Provider<NumAppLaunchesUseCase> numAppLaunchesUseCaseProvider,
      Provider<LocationDetailsUseCase> locationDetailsUseCaseProvider,
      Provider<CashAdvanceUseCases> cashAdvanceUseCasesProvider,
      Provider<AppUpdateUseCases> appUpdateUseCasesProvider,
      Provider<UserAgreementUseCases> userAgreementUseCasesProvider,
      Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider,
      Provider<HomeUseCases> homeUseCasesProvider,
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<UserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<ContentCardUseCase> contentCardUseCaseProvider,
      Provider<TransactionCounterUseCase> transactionCounterUseCaseProvider,
      Provider<IncrementCounterStateUseCase> incrementCounterStateUseCaseProvider,
      Provider<GetCurrentConfigurationUseCase> getCurrentConfigurationUseCaseProvider,
      Provider<GetAppUpdateFeatureEnabledUseCase> getAppUpdateFeatureEnabledUseCaseProvider) {
    // Assignment order does not matter, but parameter order does. create passes its arguments
    // positionally, so the two parameter lists must stay aligned.
    this.checkServerTimeUseCaseProvider = checkServerTimeUseCaseProvider;
    this.checkBinUseCaseProvider = checkBinUseCaseProvider;
    this.appNotificationUtilsProvider = appNotificationUtilsProvider;
    this.notificationUseCasesProvider = notificationUseCasesProvider;
    this.numAppLaunchesUseCaseProvider = numAppLaunchesUseCaseProvider;
    this.locationDetailsUseCaseProvider = locationDetailsUseCaseProvider;
    this.cashAdvanceUseCasesProvider = cashAdvanceUseCasesProvider;
    this.appUpdateUseCasesProvider = appUpdateUseCasesProvider;
    this.userAgreementUseCasesProvider = userAgreementUseCasesProvider;
    this.checkCognitoSignInUseCaseProvider = checkCognitoSignInUseCaseProvider;
    this.homeUseCasesProvider = homeUseCasesProvider;
    this.tapOnPhoneUseCasesProvider = tapOnPhoneUseCasesProvider;
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
    this.contentCardUseCaseProvider = contentCardUseCaseProvider;
    this.transactionCounterUseCaseProvider = transactionCounterUseCaseProvider;
    this.incrementCounterStateUseCaseProvider = incrementCounterStateUseCaseProvider;
    this.getCurrentConfigurationUseCaseProvider = getCurrentConfigurationUseCaseProvider;
    this.getAppUpdateFeatureEnabledUseCaseProvider = getAppUpdateFeatureEnabledUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls get() on all eighteen providers, left to right in constructor order, on every
    // invocation. Each HomeViewModel receives whatever those bindings return at that moment: a
    // shared instance for a scoped binding, a new one otherwise. For example, two calls to get()
    // give two distinct HomeViewModel objects, because newInstance always uses new.
    return newInstance(checkServerTimeUseCaseProvider.get(), checkBinUseCaseProvider.get(), appNotificationUtilsProvider.get(), notificationUseCasesProvider.get(), numAppLaunchesUseCaseProvider.get(), locationDetailsUseCaseProvider.get(), cashAdvanceUseCasesProvider.get(), appUpdateUseCasesProvider.get(), userAgreementUseCasesProvider.get(), checkCognitoSignInUseCaseProvider.get(), homeUseCasesProvider.get(), tapOnPhoneUseCasesProvider.get(), userDetailsUseCaseProvider.get(), contentCardUseCaseProvider.get(), transactionCounterUseCaseProvider.get(), incrementCounterStateUseCaseProvider.get(), getCurrentConfigurationUseCaseProvider.get(), getAppUpdateFeatureEnabledUseCaseProvider.get());
  }

  /**
   * Only forwards to the constructor and performs no null checks, so a null Provider shows up
   * later as a NullPointerException inside get().
   */
  public static HomeViewModel_Factory create(
      Provider<CheckServerTimeUseCase> checkServerTimeUseCaseProvider,
      Provider<CheckBinUseCase> checkBinUseCaseProvider,
      Provider<AppNotificationUtils> appNotificationUtilsProvider,
      Provider<NotificationUseCases> notificationUseCasesProvider,
      Provider<NumAppLaunchesUseCase> numAppLaunchesUseCaseProvider,
      Provider<LocationDetailsUseCase> locationDetailsUseCaseProvider,
      Provider<CashAdvanceUseCases> cashAdvanceUseCasesProvider,
      Provider<AppUpdateUseCases> appUpdateUseCasesProvider,
      Provider<UserAgreementUseCases> userAgreementUseCasesProvider,
      Provider<CheckCognitoSignInUseCase> checkCognitoSignInUseCaseProvider,
      Provider<HomeUseCases> homeUseCasesProvider,
      Provider<TapOnPhoneUseCases> tapOnPhoneUseCasesProvider,
      Provider<UserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<ContentCardUseCase> contentCardUseCaseProvider,
      Provider<TransactionCounterUseCase> transactionCounterUseCaseProvider,
      Provider<IncrementCounterStateUseCase> incrementCounterStateUseCaseProvider,
      Provider<GetCurrentConfigurationUseCase> getCurrentConfigurationUseCaseProvider,
      Provider<GetAppUpdateFeatureEnabledUseCase> getAppUpdateFeatureEnabledUseCaseProvider) {
    return new HomeViewModel_Factory(checkServerTimeUseCaseProvider, checkBinUseCaseProvider, appNotificationUtilsProvider, notificationUseCasesProvider, numAppLaunchesUseCaseProvider, locationDetailsUseCaseProvider, cashAdvanceUseCasesProvider, appUpdateUseCasesProvider, userAgreementUseCasesProvider, checkCognitoSignInUseCaseProvider, homeUseCasesProvider, tapOnPhoneUseCasesProvider, userDetailsUseCaseProvider, contentCardUseCaseProvider, transactionCounterUseCaseProvider, incrementCounterStateUseCaseProvider, getCurrentConfigurationUseCaseProvider, getAppUpdateFeatureEnabledUseCaseProvider);
  }

  /**
   * Takes the resolved objects in exactly the order of HomeViewModel's constructor; get() relies
   * on this by passing the provider results in the same sequence.
   */
  public static HomeViewModel newInstance(CheckServerTimeUseCase checkServerTimeUseCase,
      CheckBinUseCase checkBinUseCase, AppNotificationUtils appNotificationUtils,
      NotificationUseCases notificationUseCases, NumAppLaunchesUseCase numAppLaunchesUseCase,
      LocationDetailsUseCase locationDetailsUseCase, CashAdvanceUseCases cashAdvanceUseCases,
      AppUpdateUseCases appUpdateUseCases, UserAgreementUseCases userAgreementUseCases,
      CheckCognitoSignInUseCase checkCognitoSignInUseCase, HomeUseCases homeUseCases,
      TapOnPhoneUseCases tapOnPhoneUseCases, UserDetailsUseCase userDetailsUseCase,
      ContentCardUseCase contentCardUseCase, TransactionCounterUseCase transactionCounterUseCase,
      IncrementCounterStateUseCase incrementCounterStateUseCase,
      GetCurrentConfigurationUseCase getCurrentConfigurationUseCase,
      GetAppUpdateFeatureEnabledUseCase getAppUpdateFeatureEnabledUseCase) {
    // No caching happens at this level, so any reuse of a view model must come from whatever holds
    // it.
    return new HomeViewModel(checkServerTimeUseCase, checkBinUseCase, appNotificationUtils, notificationUseCases, numAppLaunchesUseCase, locationDetailsUseCase, cashAdvanceUseCases, appUpdateUseCases, userAgreementUseCases, checkCognitoSignInUseCase, homeUseCases, tapOnPhoneUseCases, userDetailsUseCase, contentCardUseCase, transactionCounterUseCase, incrementCounterStateUseCase, getCurrentConfigurationUseCase, getAppUpdateFeatureEnabledUseCase);
  }
}
