/*
 * Assembles the vend feature's use cases, repositories and data sources from dependencies the
 * caller passes in. The factory holds no state, so every call builds a new instance. Construction
 * runs bottom-up: createVendApi yields the VendApi that the MassMart prepaid and wallet data
 * sources need, and those feed the prepaid and wallet repositories. The repositories in turn feed
 * the use case builders. Basket objects follow the same chain: a BasketItemDao goes into
 * createLocalBasketDatasource, that goes into createBasketRepository, and the repository goes into
 * the add, count, delete and total builders. Callers must build lower layers first and pass the
 * same instance wherever one should be shared.
 */
package app.inject.vend

import app.connector.ContextPair
import app.pagecache.PageDao
import app.payment.ItemDao
import app.status.ConnectionStatusChecker
import app.strings2.StringTable
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.belrirex.sdk.vend.io.VendApi
import com.belrirex.sdk.vend.prepaid.MassMartPrepaidDataSource
import com.belrirex.sdk.vend.prepaid.PrepaidDataSource
import com.belrirex.sdk.vend.wallet.MassMartWalletDataSource
import com.belrirex.sdk.vend.wallet.WalletDataSource
import ik.emerge.velsario.vend.modules.airtimedata.data.repository.DefaultPrepaidRepository
import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidNetworksUseCase
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidProductsUseCase
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidTypesUseCase
import ik.emerge.velsario.vend.modules.basket.data.database.BasketItemDao
import ik.emerge.velsario.vend.modules.basket.data.database.LocalBasketDatasource
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository
import ik.emerge.velsario.vend.modules.basket.usecases.AddBasketItemUseCase
import ik.emerge.velsario.vend.modules.basket.usecases.BasketItemAdder
import ik.emerge.velsario.vend.modules.basket.usecases.BasketObserver
import ik.emerge.velsario.vend.modules.basket.usecases.DeleteBasketItemsUsecase
import ik.emerge.velsario.vend.modules.wallet.data.repositories.LocalWalletDataSource
import ik.emerge.velsario.vend.modules.wallet.data.repositories.WalletRepository
import ik.emerge.velsario.vend.modules.wallet.usecases.GetWalletUseCase
import ik.emerge.velsario.vend.modules.wallet.usecases.TopUpWalletUnavailable
import ik.emerge.velsario.vend.offerings.DefaultPrepaidOfferingsRepository
import ik.emerge.velsario.vend.offerings.OfferingsRepository
import ik.emerge.velsario.vend.offerings.usecases.GetPrepaidOfferingsUseCase
import ik.emerge.velsario.vend.products.DefaultVendProductsRepository
import ik.emerge.velsario.vend.products.ProductsRepository
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import settings.FeatureFlagStore
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

class VendUseCaseFactory {

    fun createAddBasketItemUseCase(basketRepository: BasketRepository):
        AddBasketItemUseCase = AddBasketItemUseCase(
        basketRepository = basketRepository
    )

    /**
     * The parameter named basketDao receives the LocalBasketDatasource, not the DAO; the DAO is
     * wrapped one step earlier by createLocalBasketDatasource.
     */
    fun createBasketRepository(basketDatasource: LocalBasketDatasource):
        BasketRepository = BasketRepository(
        basketDao  = basketDatasource
    )

    /**
     * The ContextPair goes in under the dispatchers parameter; the same instance can also be
     * handed to createLocalWalletDataSource, createPrepaidRepository and
     * createVendProductsRepository.
     */
    fun createLocalBasketDatasource(basketDao: BasketItemDao,
                                    contextPair: ContextPair):
        LocalBasketDatasource = LocalBasketDatasource(
        dao     = basketDao,
        dispatchers   = contextPair
    )

    /**
     * Returns a BasketItemAdder built from the repository passed positionally; all four basket
     * builders can share one BasketRepository.
     */
    fun createBasketCountUseCase(basketRepository: BasketRepository): BasketItemAdder =
        BasketItemAdder(basketRepository)

    fun createDeleteBasketItemsUseCase(basketRepository: BasketRepository):
        DeleteBasketItemsUsecase = DeleteBasketItemsUsecase(
        basketRepository = basketRepository
    )

    /**
     * Returns a BasketObserver over the given repository, passed positionally like the adder
     * above.
     */
    fun createBasketTotalUseCase(basketRepository: BasketRepository): BasketObserver
    = BasketObserver(basketRepository)

    /**
     * This builder and the two prepaid builders below all take a PrepaidRepository, so one
     * repository can back the network, product and type use cases.
     */
    fun createGetPrepaidNetworksUseCase(prepaidRepository: PrepaidRepository):
        GetPrepaidNetworksUseCase = GetPrepaidNetworksUseCase(
        repository  = prepaidRepository
    )

    fun createGetPrepaidOfferingsUseCase(offeringsRepository: OfferingsRepository):
        GetPrepaidOfferingsUseCase = GetPrepaidOfferingsUseCase(
        repository = offeringsRepository
    )

	fun createPrepaidPurchaseUseCase(prepaidRepository: PrepaidRepository):
        GetPrepaidProductsUseCase = GetPrepaidProductsUseCase(
        repository = prepaidRepository
    )

	fun createPrepaidDetailsUseCase(prepaidRepository: PrepaidRepository):
            GetPrepaidTypesUseCase = GetPrepaidTypesUseCase(
        repository            = prepaidRepository
    )

	/**
	 * The FeatureFlagRepository is handed to ConnectionStatusChecker as its gateway.
	 */
	fun createPurchaseNotifier(featureFlagStore: FeatureFlagRepository):
            ConnectionStatusChecker = ConnectionStatusChecker(
        gateway = featureFlagStore
    )

	fun createGetWalletUseCase(walletRepository: WalletRepository):
            GetWalletUseCase = GetWalletUseCase(
        walletRepository = walletRepository
    )

	/**
	 * Takes an ItemDao, such as the one provideOfferingsDao returns, and exposes the result as a
	 * WalletDataSource. That lets it serve as the second argument to createWalletRepository.
	 */
	fun createLocalWalletDataSource(walletDao: ItemDao,
                                    contextPair: ContextPair):
            WalletDataSource = LocalWalletDataSource(
        walletDao   = walletDao,
        dispatcher    = contextPair
    )

	/**
	 * Needs the VendApi from createVendApi plus the configuration source; the result is the
	 * PrepaidDataSource that createPrepaidRepository expects.
	 */
	fun createMassMartPrepaidDataSource(configurationDataSource: EmergeConfigurationDataSource,
                                        vendApi: VendApi,
                                        emergeDispatcherProvider: EmergeDispatcherProvider):
            PrepaidDataSource = MassMartPrepaidDataSource(
        emergeConfigurationDataSource = configurationDataSource,
        vendApi                      = vendApi,
        dispatcherProvider           = emergeDispatcherProvider
    )

	/**
	 * Unlike the MassMart sources, this repository gets no VendApi, only the dispatcher provider
	 * and the FeatureFlagRepository, which it receives as remoteConfig.
	 */
	fun createPrepaidOfferingsRepository(emergeDispatcherProvider: EmergeDispatcherProvider,
                                         featureFlagStore: FeatureFlagRepository):
            OfferingsRepository = DefaultPrepaidOfferingsRepository(
        dispatchers               = emergeDispatcherProvider,
        remoteConfig               = featureFlagStore
    )

	/**
	 * Takes the PageDao that VendDataModule exposes through provideWalletDao.
	 */
	fun createPrepaidRepository(prepaidDatasource: PrepaidDataSource,
                                pageDao: PageDao,
                                contextPair: ContextPair):
            PrepaidRepository = DefaultPrepaidRepository(
        dispatcherProvider             = contextPair,
        dataSource       = prepaidDatasource,
        productDao                 = pageDao,
        rawVersion              = StringTable.get(6522)
    )

	/**
	 * Built the same way as the prepaid source; its result is meant as the first argument of
	 * createWalletRepository.
	 */
	fun createMassMartWalletDataSource(configurationDataSource: EmergeConfigurationDataSource,
                                       vendApi: VendApi,
                                       emergeDispatcherProvider: EmergeDispatcherProvider):
            WalletDataSource = MassMartWalletDataSource(
        emergeConfigurationDataSource = configurationDataSource,
        vendApi                      = vendApi,
        dispatcherProvider           = emergeDispatcherProvider
    )

	/**
	 * The base URL is read from the configuration's environment at call time. Retrofit rejects a
	 * base URL whose path does not end in a slash by throwing IllegalArgumentException. Each call
	 * builds a fresh Retrofit, so the returned VendApi should be reused.
	 */
	fun createVendApi(okHttpClient: OkHttpClient,
                      configurationDataSource: EmergeConfigurationDataSource): VendApi =
        Retrofit.Builder()
            .baseUrl(configurationDataSource.environment.msServerUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(VendApi::class.java)

	/**
	 * Needs only the ContextPair and no data source.
	 */
	fun createVendProductsRepository(contextPair: ContextPair): ProductsRepository =
        DefaultVendProductsRepository(
            dispatcher = contextPair
        )

	/**
	 * Both parameters share the type WalletDataSource, so swapping them still compiles; order
	 * matters, with the MassMart source first and the local one second.
	 */
	fun createWalletRepository(massMartWalletDataSource: WalletDataSource,
                               walletDataSource: WalletDataSource):
            WalletRepository = WalletRepository(
        massMartWalletDataSource,
        walletDataSource
    )

	/**
	 * Takes the settings FeatureFlagStore, not the FeatureFlagRepository that the other
	 * flag-driven builders use.
	 */
	fun createSetWalletUseCase(featureFlagStore: FeatureFlagStore):
            TopUpWalletUnavailable = TopUpWalletUnavailable(
        remoteConfig = featureFlagStore
    )
}
