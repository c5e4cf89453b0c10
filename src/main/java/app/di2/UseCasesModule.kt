/*
 * Builds the app's use-case objects from repositories and other sources handed in by the caller.
 * Nothing is cached, so each call returns new instances, and objects share a source only when the
 * caller passes the same instance to several providers. Several providers group use cases into
 * bundles (ProductUseCases, SplashBundle, UseCaseBundle, MirivoUseCases, BelleVel, VasUseCases).
 * In each bundle, every member is built from the one repository or source given to that call. The
 * object keeps no state, so providers can be called in any order once their inputs exist.
 */
package app.di2

import app.airtime.AirtimeDenominationSource
import app.data.transactions.SessionChecker
import app.deeplink.DeepLinkHandler
import app.home.ConnectivityChecker
import app.home.NetworkStatus2
import app.session.SessionStatus
import app.state6.DataHolder
import app.delegate.LoginRepositoryHolder
import repository.DataSource
import device.DeviceInfoSource
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.cart.usecases.ClearCartUseCase
import ik.emerge.velsario.common.usecases.userdetails.UserTokenDetailsUseCase
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.login.usecases.AuthTokenUseCase
import ik.emerge.velsario.login.usecases.ChangeToStrongPasswordUseCase
import ik.emerge.velsario.login.usecases.LoginUseCase
import ik.emerge.velsario.login.usecases.LogoutUseCase
import ik.emerge.velsario.payments.card.datects.data.repositories.CardTransactionRepository
import ik.emerge.velsario.payments.card.datects.usecases.MirivoCardAction
import ik.emerge.velsario.payments.card.datects.usecases.MirivoCardStatusAction
import ik.emerge.velsario.payments.card.datects.usecases.MirivoUseCases
import ik.emerge.velsario.payments.card.datects.usecases.StartMirivoTransaction
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository
import ik.emerge.velsario.payments.modules.sendpaylink.SendPayLinkRepository
import ik.emerge.velsario.payments.modules.sendpaylink.usecases.SendPayLinkUseCase
import ik.emerge.velsario.products.data.repositories.ProductRepository
import ik.emerge.velsario.products.usecases.GetProductsUseCase
import ik.emerge.velsario.products.usecases.ProductUseCases
import ik.emerge.velsario.products.usecases.SearchProductsUseCase
import ik.emerge.velsario.splashscreen.data.repository.SplashRepository
import ik.emerge.velsario.splashscreen.usecases.FlagSaver
import ik.emerge.velsario.splashscreen.usecases.ScreenLauncher
import ik.emerge.velsario.splashscreen.usecases.SplashBundle
import ik.emerge.velsario.splashscreen.usecases.StartSplash
import ik.emerge.velsario.transaction.sunmi.usecases.ExecuteTransactionUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.ProcessTransactionUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.UseCaseBundle
import ik.emerge.velsario.tutorial.data.repositories.TutorialRepository
import ik.emerge.velsario.tutorial.usecases.TutorialUseCase
import ik.emerge.velsario.vend.data.repositories.AirtimeDenominationRepository
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetAirtimeBarcodesUseCase
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetAirtimeDenominationsUseCase
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetAllDenominationsUseCase
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetDenominationIndexUseCase
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetProviderIndexUseCase
import ik.emerge.velsario.vend.modules.airtimedata.usecases.VasUseCases
import settings.FeatureFlagStore
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import bellevel.MaxAmountProvider
import bellevel.MinAmountProvider
import bellevel.RetryCountProvider
import bellevel.StatusCodeProvider
import bellevel.TapCountProvider
import bellevel.BelleVel
import bellevel.TimeoutProvider

object UseCasesModule {
    /**
     * Login needs only the AuthRepository. The same type also feeds the holder, login-check,
     * token-details, logout and strong-password providers, so passing one instance to all of them
     * gives them one common source.
     */
    fun provideLoginUseCase(
        authRepository: AuthRepository
    ): LoginUseCase = LoginUseCase(authRepository)

    /**
     * Only the clearing use case is built from the cart repository; no other use case here takes
     * it.
     */
    fun provideCartUseCase(cartRepository: CartRepository2): ClearCartUseCase = ClearCartUseCase(cartRepository)

    /**
     * Get and search are both built on the same ProductRepository, so both read from one source.
     */
    fun provideProductUseCases(productRepository: ProductRepository): ProductUseCases {
        return ProductUseCases(
            getProductsUseCase = GetProductsUseCase(productRepository),
            searchProductsUseCase = SearchProductsUseCase(productRepository)
        )
    }
    /**
     * StartSplash and FlagSaver share the one SplashRepository instance passed to this call.
     */
    fun provideStartSplashUseCases(repository: SplashRepository): SplashBundle = SplashBundle(
        startSplash = StartSplash(repository),
        flagSaver = FlagSaver(repository))


    fun provideTutorialUseCase(repository: TutorialRepository): TutorialUseCase = TutorialUseCase(repository)

    /**
     * Wraps the AuthRepository itself in a LoginRepositoryHolder rather than building a use case
     * from it.
     */
    fun provideAuthRepositoryUseCase(authRepository: AuthRepository): LoginRepositoryHolder =
        LoginRepositoryHolder(authRepository)

    /**
     * ScreenLauncher receives both the feature flag repository and the deep link handler, which
     * makes this the only provider in this object that takes two inputs.
     */
    fun provideSplashUseCase(featureFlagRepository: FeatureFlagRepository, deepLinkHandler: DeepLinkHandler): ScreenLauncher {
        return ScreenLauncher(featureFlagRepository,deepLinkHandler)
    }
    fun provideDeviceUseCase( dataSource: DataSource): DataHolder {
        return DataHolder(dataSource)
    }

    /**
     * The result is a NetworkStatus2 built from the FeatureFlagStore.
     */
    fun provideNetworkStatus( featureFlagStore: FeatureFlagRepository): NetworkStatus2 {
        return NetworkStatus2(featureFlagStore)
    }
    /**
     * The result is a ConnectivityChecker over the FeatureFlagStore.
     */
    fun provideConnectivityChecker( featureFlagStore: FeatureFlagRepository): ConnectivityChecker {
        return ConnectivityChecker(featureFlagStore)
    }
    /**
     * The result is a SessionChecker over the FeatureFlagStore.
     */
    fun provideSessionChecker( featureFlagStore: FeatureFlagStore): SessionChecker {
        // The network-status and connectivity providers take a FeatureFlagRepository, but this one
        // takes a FeatureFlagStore, so callers must supply the settings store here.
        return SessionChecker(featureFlagStore)
    }

    /**
     * AuthTokenUseCase reads the same kind of AuthRepository as LoginUseCase, so the two share a
     * source when they are given one instance.
     */
    fun provideLoginCheckUseCase(
        authRepository: AuthRepository
    ): AuthTokenUseCase = AuthTokenUseCase(authRepository)

    fun provideUserTokenDetailsUseCase(authRepository: AuthRepository): UserTokenDetailsUseCase {
        return UserTokenDetailsUseCase(authRepository)
    }

    /**
     * Both transaction use cases are built on the same DeviceInfoSource. ProcessTransactionUseCase
     * goes into the bundle slot named textUseCase.
     */
    fun provideSunmiTransactionUseCases(deviceInfoProvider: DeviceInfoSource): UseCaseBundle {
        return UseCaseBundle(
            transactionUseCase = ExecuteTransactionUseCase(deviceInfoProvider),
            textUseCase = ProcessTransactionUseCase(deviceInfoProvider)
        )
    }

    /**
     * All three Mirivo actions share one CardTransactionRepository instance.
     */
    fun provideMirivoUseCases(
        repository: CardTransactionRepository,

        ): MirivoUseCases {
        return MirivoUseCases(
            startMirivoTransaction = StartMirivoTransaction(repository),
            mirivoCardAction = MirivoCardAction(repository),
            mirivoCardStatusAction = MirivoCardStatusAction(repository)

        )
    }
    /**
     * All six providers take the same TapOnPhoneRepository and are passed to BelleVel by parameter
     * name, so the order of the arguments in this call does not matter.
     */
    fun provideTapOnPhoneUseCases(repository: TapOnPhoneRepository): BelleVel {
        return BelleVel(
            tapCountProvider= TapCountProvider(repository),
            retryProvider = RetryCountProvider(repository),
            timeoutProvider = TimeoutProvider(repository),
            minAmountProvider = MinAmountProvider(repository),
            maxAmountProvider = MaxAmountProvider(repository),
            statusCodeProvider = StatusCodeProvider(repository)
        )
    }


    /**
     * Returns a SessionStatus built on the FeatureFlagRepository, so callers find it by this
     * provider's name rather than by the name of its type.
     */
    fun provideFeatureFlagUseCase(
        repository: FeatureFlagRepository
    ): SessionStatus = SessionStatus(repository)


        /**
         * SendPayLinkUseCase takes only the repository. The deeper indentation does not change its
         * scope, and it is still a member of UseCasesModule.
         */
        fun provideSendPayLinkUseCase(repository: SendPayLinkRepository): SendPayLinkUseCase {
            return SendPayLinkUseCase(repository)
        }

        fun provideAirtimeUseCases(
            repository: AirtimeDenominationRepository
        ): VasUseCases {
            // AirtimeDenominationSource fills providerDenominations alongside five use cases, and
            // all six are built on the one AirtimeDenominationRepository.
            return VasUseCases(
                barcodesUseCase = GetAirtimeBarcodesUseCase(repository),
                allDenominationsUseCase = GetAllDenominationsUseCase(repository),
                providerDenominations=AirtimeDenominationSource(repository),
                denominationsUseCase = GetAirtimeDenominationsUseCase(repository),
                providerIndexUseCase = GetProviderIndexUseCase(repository),
                denominationIndexUseCase = GetDenominationIndexUseCase(repository),
            )
        }


    /**
     * The result is a LogoutUseCase over the AuthRepository.
     */
    fun provideLogoutUseCase(authRepository: AuthRepository): LogoutUseCase = LogoutUseCase(authRepository)


    /**
     * ChangeToStrongPasswordUseCase also takes the AuthRepository, so password changes and login
     * read one source when the caller passes one instance.
     */
    fun provideChangeToStrongPasswordUseCase(
        authRepository: AuthRepository
    ): ChangeToStrongPasswordUseCase {
        return ChangeToStrongPasswordUseCase(authRepository)
    }
}
