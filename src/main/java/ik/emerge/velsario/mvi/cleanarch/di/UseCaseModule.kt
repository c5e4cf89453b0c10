/*
 * Builds the domain use-case objects for the dependency graph. Each provider receives
 * repositories, plus a few helpers, that Dagger resolves from other bindings. It wraps them in a
 * single use case or in a bundle class grouping related use cases, and returns the result to
 * whatever injects it. The module is a stateless Kotlin object, so a result depends only on the
 * arguments Dagger passes in. Most bindings are unscoped, so each injection gets a new object.
 * HomeUseCases, BluetoothConnectionUseCase and TransactionTypeHolder are @Singleton and reused
 * within the singleton-scoped component. TransactionTypeHolder is the one shared piece of state
 * created here, and every CartUseCases reaches it through GetSetTransactionTypeUseCase.
 */
package ik.emerge.velsario.mvi.cleanarch.di

import dagger.Module
import dagger.Provides

import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase
import ik.emerge.velsario.common.usecases.userdetails.UserTokenDetailsUseCase
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.home.HomeRepository
import ik.emerge.velsario.home.usecases.HomeTutorial
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.home.HomeUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BusinessAnalyticsRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.DailyBalanceRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MParticleRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ManageBusinessRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MasterPassRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MerchantStatusRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.NotificationRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ProductsRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SendPayLinkRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SunmiRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TutorialsRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.UserAgreementRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.VasProductsRepository
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.appupdates.DatectsTransactionRepository
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate.GetAppUpdateFeatureEnabledUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bins.CheckBinUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothConnectionUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.businessanalytics.GetBusinessAnalyticsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.ClearCartUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CreateNewTransactionUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.DeleteTransactionItemUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.GetCartQuantitySumUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.GetCartTotalCostUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.GetCartTotalItemsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.GetCurrentTransactionUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.GetCurrentTransactionsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.GetItemByDescUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.GetItemByItemIdUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.GetSetTransactionTypeUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.GetTransactionItemByDescUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.GetTransactionItemsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.InsertItemToCartUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.InsertItemWithTransactionUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.UpdateTransactionUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.VatUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance.CashAdvanceUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance.CheckCashAdvanceUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance.GetCAConsentUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance.GiveCAConsentUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mirivo.CancelDatectsTransaction
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mirivo.MirivoUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mirivo.DoMirivoSignature
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mirivo.StartMirivoTransaction
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.AuthAutoLowercaseFeatureUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.DeepLinkFeatureUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.InvoiceFeatureUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.PayLinkFeatureUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.geolocation.LocationDetailsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.ChangeToStrongPasswordUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.ClearLoginDataUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.LastLoginUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.LoginUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.managebusiness.GetDailyBalanceUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.managebusiness.GetMyBusinessItemsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.masterpass.CloseMasterPass
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.masterpass.MasterPassUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.masterpass.ObtainQRCode
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.masterpass.SendPayRequest
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.merchantstatus.MerchantStatusUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.MParticleCountUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.taponphone.CountTOP
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.taponphone.CountTOPCalculatorScreen
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.taponphone.CountTOPCheckoutScreen
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.taponphone.CountTOPDisable
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.taponphone.CountTOPEnable
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.taponphone.CountTOPEnableFail
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations.GetNotificationsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations.InsertNotificationUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations.NotificationUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.numapplaunches.NumAppLaunchesUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.products.FilterProductsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.products.GetProductsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.products.ProductsUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.refund.GetRefundDetailsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.sendpaylink.SendPayLinkUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.servertime.CheckServerTimeUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.splash.SetFromNotification
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.splash.SplashUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.splash.StartSplash
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.sunmi.DeviceId
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.sunmi.KeyLoadingStatus
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.sunmi.SunmiUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.CancelTransaction
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.CheckDeviceEnrollment
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.Clear
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.DeviceEnrolled
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.DeviceTapOnPhoneCompatible
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.EnrollForTapOnPhone
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.NfcEnabled
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.ObserveTimeLong
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.OnBoarding
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.StartTapOnPhoneTransactionUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.UnEnrollForTapOnPhone
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.tutorials.TutorialUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.useragreement.AcceptUserAgreementUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.useragreement.CheckUserAgreementUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.useragreement.UserAgreementUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime.GetAirtimeBarcodesUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime.GetAirtimeBundlesUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime.GetPrepaidTypeImageUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime.GetPrepaidTypesUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime.GetServiceProviderImageUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime.GetServiceProvidersUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime.VasUseCases
import ik.emerge.velsario.servicescommon.dynamiclinks.DynamicLinks
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import ik.emerge.velsario.settings.ProfileDeviceSettings
import ik.emerge.velsario.splashscreen.data.repository.SplashRepository
import ik.emerge.velsario.transaction.helper.TransactionTypeHolder

import javax.inject.Singleton

/**
 * Every parameter type used below needs a binding in the component that installs this module, or
 * Dagger rejects the graph at build time. Dagger keys each binding by its return type, not by the
 * method name. Two providers returning the same type would clash.
 */
@Module
object UseCaseModule {

    /**
     * Both notification use cases are built around the same repository argument. Whether separate
     * injections of NotificationUseCases share one repository object depends on how
     * NotificationRepository is bound elsewhere.
     */
    @Provides
    fun providesNotificationUseCases(repository: NotificationRepository):
            NotificationUseCases =
        NotificationUseCases(
            insertNotificationUseCase = InsertNotificationUseCase(repository),
            getNotificationsUseCase = GetNotificationsUseCase(repository)
        )

    /**
     * Unscoped, so each injection site receives its own LoginUseCase instance around the injected
     * LoginRepository.
     */
    @Provides
    fun providesLoginUseCase(repository: LoginRepository): LoginUseCase =
        LoginUseCase(repository)

    /**
     * Shares the LoginRepository type with the other login providers. Clearing data through this
     * use case affects the others only as far as they share the repository's underlying storage.
     */
    @Provides
    fun providesClearLoginDataUseCase(repository: LoginRepository): ClearLoginDataUseCase =
        ClearLoginDataUseCase(repository)

    @Provides
    fun providesLastLoginUseCase(repository: LoginRepository): LastLoginUseCase =
        LastLoginUseCase(repository)

    /**
     * Plain pass-through construction: no extra dependencies beyond the login repository.
     */
    @Provides
    fun providesChangeToStrongPasswordUseCase(repository: LoginRepository): ChangeToStrongPasswordUseCase =
        ChangeToStrongPasswordUseCase(repository)

    /**
     * The method name starts with "change" rather than "provides". Dagger ignores the name and
     * binds CheckCognitoSignInUseCase by its return type, so renaming the method does not alter
     * injection.
     */
    @Provides
    fun changeCheckCognitoSignInUseCase(repository: LoginRepository): CheckCognitoSignInUseCase =
        CheckCognitoSignInUseCase(repository)

    @Provides
    @Singleton
    fun providesHomeUseCases(repository: HomeRepository): HomeUseCases =
        HomeUseCases(
            homeTutorial = HomeTutorial(repository)
        )

    /**
     * HomeRepository also feeds the bin check, cash advance, launch count and location providers.
     * Whether they share one repository object depends on that repository's own binding scope.
     */
    @Provides
    fun providesCheckServerTimeUseCase(repository: HomeRepository): CheckServerTimeUseCase =
        CheckServerTimeUseCase(repository)

    @Provides
    fun providesGetBusinessAnalyticsUseCase(repository: BusinessAnalyticsRepository): GetBusinessAnalyticsUseCase =
        GetBusinessAnalyticsUseCase(repository)

    /**
     * Refund details are read through ManageBusinessRepository, the same repository type that
     * backs GetMyBusinessItemsUseCase further down.
     */
    @Provides
    fun providesGetRefundDetailsUseCase(repository: ManageBusinessRepository): GetRefundDetailsUseCase =
        GetRefundDetailsUseCase(repository)

    /**
     * The two agreement use cases are built around the one repository passed in, so a check and an
     * accept made through one bundle work against the same repository object.
     */
    @Provides
    fun providesUserAgreementUseCases(repository: UserAgreementRepository): UserAgreementUseCases =
        UserAgreementUseCases(
            checkUserAgreementUseCase = CheckUserAgreementUseCase(repository),
            acceptUserAgreementUseCase = AcceptUserAgreementUseCase(repository),
        )

    @Provides
    fun providesCheckBinUseCase(repository: HomeRepository): CheckBinUseCase =
        CheckBinUseCase(repository)

    /**
     * All three cash advance use cases wrap HomeRepository. Consent give, check and read therefore
     * go through the same repository object within one CartUseCases-style bundle, not a dedicated
     * cash advance repository.
     */
    @Provides
    fun providesCashAdvanceUseCases(repository: HomeRepository): CashAdvanceUseCases =
        CashAdvanceUseCases(
            giveCAConsentUseCase = GiveCAConsentUseCase(repository),
            checkCashAdvanceUseCase = CheckCashAdvanceUseCase(repository),
            getCAConsentUseCase = GetCAConsentUseCase(repository)
        )

    /**
     * The first seven arguments are positional, so they bind to the first seven CartUseCases
     * constructor parameters in order. The remaining ones are named and may appear in any order.
     * GetSetTransactionTypeUseCase is the only member not built on the cart repository. It
     * receives the singleton TransactionTypeHolder, so every CartUseCases instance, though itself
     * unscoped, sees the same transaction type.
     */
    @Provides
    fun providesCartUseCases(
        repository: ShoppingCartRepository,
        tapOnPhoneRepository: TapOnPhoneRepository,
        transactionTypeHolder: TransactionTypeHolder
    ): CartUseCases =
        CartUseCases(
            GetCurrentTransactionUseCase(repository),
            CreateNewTransactionUseCase(repository),
            InsertItemToCartUseCase(repository),
            GetCartTotalCostUseCase(repository),
            GetCartTotalItemsUseCase(repository),
            GetTransactionItemsUseCase(repository),
            ClearCartUseCase(repository),
            getSetTransactionTypeUseCase = GetSetTransactionTypeUseCase(transactionTypeHolder),
            getItemByDescUseCase = GetItemByDescUseCase(repository),
            getItemByItemIdUseCase = GetItemByItemIdUseCase(repository),
            insertItemWithTransactionUseCase = InsertItemWithTransactionUseCase(repository),
            deleteTransactionItemUseCase = DeleteTransactionItemUseCase(repository),
            updateTransactionUseCase = UpdateTransactionUseCase(repository),
            getCurrentTransactionsUseCase = GetCurrentTransactionsUseCase(repository),
            getCartQuantitySumUseCase = GetCartQuantitySumUseCase(repository),
            getTransactionItemByDescUseCase = GetTransactionItemByDescUseCase(repository)
        )

    /**
     * Fetching and filtering products both use the same ProductsRepository argument.
     */
    @Provides
    fun providesProductsUseCases(repository: ProductsRepository): ProductsUseCases =
        ProductsUseCases(
            getProductsUseCase = GetProductsUseCase(repository),
            filterProductsUseCase = FilterProductsUseCase(repository)
        )

    @Provides
    fun provideNumAppLaunchesUseCase(repository: HomeRepository): NumAppLaunchesUseCase =
        NumAppLaunchesUseCase(repository)

    @Provides
    fun provideGeoLocationDetails(repository: HomeRepository): LocationDetailsUseCase =
        LocationDetailsUseCase(repository)

    /**
     * Scoped to the singleton component, so every injector shares one BluetoothConnectionUseCase.
     * Connection state held by it survives across screens for as long as that component lives.
     */
    @Provides
    @Singleton
    fun provideBluetoothConnectionUseCases(repository: BluetoothConnectionRepository): BluetoothConnectionUseCase =
        BluetoothConnectionUseCase(repository)

    /**
     * Combines login data with feature flags, so this use case depends on two bindings. Both must
     * be present in the same component.
     */
    @Provides
    fun providesUserDetailsUseCase(
        repository: LoginRepository,
        featureFlagRepository: FeatureFlagRepository
    ): UserDetailsUseCase =
        UserDetailsUseCase(repository, featureFlagRepository)

    /**
     * Built on the shopping cart repository but bound separately rather than inside CartUseCases,
     * so it can be injected without the whole cart bundle.
     */
    @Provides
    fun provideVatUseCase(repository: ShoppingCartRepository): VatUseCase =
        VatUseCase(repository)

    @Provides
    fun provideSendPayLinkUseCase(repository: SendPayLinkRepository): SendPayLinkUseCase =
        SendPayLinkUseCase(repository)

    /**
     * Uses ManageBusinessRepository, the same type as the refund details provider above.
     */
    @Provides
    fun provideManageMyBusinessItemsUseCase(repository: ManageBusinessRepository): GetMyBusinessItemsUseCase =
        GetMyBusinessItemsUseCase(repository)

    /**
     * All six arguments are positional and must follow the order of the VasUseCases constructor:
     * barcodes, providers, prepaid types, bundles, provider image, prepaid type image.
     */
    @Provides
    fun provideVasUseCases(repository: VasProductsRepository): VasUseCases =
        VasUseCases(
            GetAirtimeBarcodesUseCase(repository),
            GetServiceProvidersUseCase(repository),
            GetPrepaidTypesUseCase(repository),
            GetAirtimeBundlesUseCase(repository),
            GetServiceProviderImageUseCase(repository),
            GetPrepaidTypeImageUseCase(repository)
        )

    /**
     * Daily balance reads come from its own DailyBalanceRepository. The use case's package sits
     * with manage business use cases.
     */
    @Provides
    fun provideDailyBalanceUseCase(repository: DailyBalanceRepository): GetDailyBalanceUseCase =
        GetDailyBalanceUseCase(repository)

    /**
     * Eleven positional arguments whose order must match the TapOnPhoneUseCases constructor.
     * StartTapOnPhoneTransactionUseCase is the only one that also receives ProfileDeviceSettings.
     * Each injection builds a fresh bundle, so any per-bundle state is not shared between
     * injectors unless the repository keeps it.
     */
    @Provides
    fun providesTapOnPhoneUseCases(
        repository: TapOnPhoneRepository,
        prefs: ProfileDeviceSettings
    ): TapOnPhoneUseCases =
        TapOnPhoneUseCases(
            DeviceTapOnPhoneCompatible(repository),
            DeviceEnrolled(repository),
            NfcEnabled(repository),
            OnBoarding(repository),
            CancelTransaction(repository),
            CheckDeviceEnrollment(repository),
            EnrollForTapOnPhone(repository),
            UnEnrollForTapOnPhone(repository),
            StartTapOnPhoneTransactionUseCase(repository, prefs),
            Clear(repository),
            ObserveTimeLong(repository)
        )

    /**
     * Despite the method name, this returns SunmiUseCases, not a repository. Dagger uses only the
     * return type, so the name has no effect on what gets injected. Key loading status comes first
     * and device id second, matching the constructor's positional order.
     */
    @Provides
    fun providesSunmiRepository(repository: SunmiRepository): SunmiUseCases =
        SunmiUseCases(KeyLoadingStatus(repository), DeviceId(repository))

    /**
     * Positional order is QR code, close, then pay request, which must match the
     * MasterPassUseCases constructor.
     */
    @Provides
    fun providesMasterPassUseCases(repository: MasterPassRepository): MasterPassUseCases =
        MasterPassUseCases(
            ObtainQRCode(repository),
            CloseMasterPass(repository),
            SendPayRequest(repository)
        )

    @Provides
    fun provideTutorialsUseCase(repository: TutorialsRepository): TutorialUseCase =
        TutorialUseCase(repository)

    /**
     * Splash start and the notification flag setter wrap the same SplashRepository. The
     * notification flag written through one can therefore be seen by the other through that
     * repository.
     */
    @Provides
    fun providesSplashUseCases(repository: SplashRepository): SplashUseCases = SplashUseCases(
        StartSplash(repository),
        SetFromNotification(repository)
    )

    /**
     * MirivoUseCases takes positional arguments: start, cancel, then signature, matching its
     * constructor order.
     */
    @Provides
    fun provideMirivoUseCases(repository: DatectsTransactionRepository): MirivoUseCases =
        MirivoUseCases(
            StartMirivoTransaction(repository),
            CancelDatectsTransaction(repository),
            DoMirivoSignature(repository)
        )

    /**
     * Six positional counters in the order general, calculator screen, checkout screen, enable,
     * disable, enable failure. The MParticleCountUseCases constructor must list them in this same
     * order.
     */
    @Provides
    fun provideMParticleCountUseCases(repository: MParticleRepository): MParticleCountUseCases =
        MParticleCountUseCases(
            CountTOP(repository),
            CountTOPCalculatorScreen(repository),
            CountTOPCheckoutScreen(repository),
            CountTOPEnable(repository),
            CountTOPDisable(repository),
            CountTOPEnableFail(repository)
        )

    @Provides
    fun provideMerchantStatusUseCase(repository: MerchantStatusRepository): MerchantStatusUseCase =
        MerchantStatusUseCase(repository)

    /**
     * Token details come from the login module's AuthRepository, a different repository type from
     * the LoginRepository used by UserDetailsUseCase.
     */
    @Provides
    fun providesUserTokenDetails(repository: AuthRepository): UserTokenDetailsUseCase =
        UserTokenDetailsUseCase(repository)

    /**
     * The invoice, pay link, deep link, auth lowercase and app update feature checks all take
     * FeatureFlagRepository. Flag values therefore come from whatever that single binding
     * supplies.
     */
    @Provides
    fun providesInvoiceFeatureUseCase(repository: FeatureFlagRepository): InvoiceFeatureUseCase =
        InvoiceFeatureUseCase(repository)

    @Provides
    fun providesPayLinkFeatureUseCase(repository: FeatureFlagRepository): PayLinkFeatureUseCase =
        PayLinkFeatureUseCase(repository)

    /**
     * The deep link check also needs DynamicLinks, so it depends on both that binding and the
     * feature flag repository.
     */
    @Provides
    fun providesDeepLinkFeatureUseCase(
        repository: FeatureFlagRepository,
        dynamicLinks: DynamicLinks
    ): DeepLinkFeatureUseCase =
        DeepLinkFeatureUseCase(repository, dynamicLinks)

    @Singleton
    @Provides
    fun providesASD() = TransactionTypeHolder()

    /**
     * The return type is inferred from the expression, so the bound type is
     * AuthAutoLowercaseFeatureUseCase. Changing the constructed class changes the binding key and
     * breaks existing injection sites.
     */
    @Provides
    fun providesAuthAutoLowercaseFeatureUseCase(repository: FeatureFlagRepository) =
        AuthAutoLowercaseFeatureUseCase(repository)

    /**
     * Also relies on an inferred return type, here GetAppUpdateFeatureEnabledUseCase. It is
     * unscoped, so each injector gets a new instance reading the shared feature flag binding.
     */
    @Provides
    fun providesAppUpdateFeatureUseCase(repository: FeatureFlagRepository) =
        GetAppUpdateFeatureEnabledUseCase(repository)
}
