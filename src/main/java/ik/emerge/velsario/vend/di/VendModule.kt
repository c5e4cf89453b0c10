/*
 * Dagger bindings for the vend feature, wiring data sources into repositories and repositories
 * into use cases. The remote path runs from the injected OkHttpClient and configuration through
 * the Retrofit-built VendApi into the SDK's MassMart wallet and prepaid data sources. The local
 * path uses the DAOs of the singleton vend database. Two dispatcher types are in play: SDK-side
 * classes take EmergeDispatcherProvider, and app-side classes take DispatcherProvider. No provider
 * here is scoped, so every injection builds fresh objects, including a new Retrofit instance per
 * VendApi request.
 */
package ik.emerge.velsario.vend.di

import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.belrirex.sdk.vend.io.VendApi
import com.belrirex.sdk.vend.prepaid.MassMartPrepaidDataSource
import com.belrirex.sdk.vend.prepaid.PrepaidDataSource
import com.belrirex.sdk.vend.wallet.MassMartWalletDataSource
import com.belrirex.sdk.vend.wallet.WalletDataSource

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ik.emerge.velsario.helper.DispatcherProvider
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import ik.emerge.velsario.vend.modules.airtimedata.data.database.PrepaidDAO
import ik.emerge.velsario.vend.modules.airtimedata.data.repository.DefaultPrepaidRepository
import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidNetworksUseCase
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidProductsUseCase
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidTypesUseCase
import ik.emerge.velsario.vend.modules.basket.data.database.LocalBasketDatasource
import ik.emerge.velsario.vend.modules.basket.data.database.PrepaidBasketDAO
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository
import ik.emerge.velsario.vend.modules.wallet.data.database.WalletDAO
import ik.emerge.velsario.vend.modules.wallet.data.repositories.LocalWalletDataSource
import ik.emerge.velsario.vend.modules.wallet.data.repositories.WalletRepository
import ik.emerge.velsario.vend.modules.wallet.usecases.GetWalletUseCase
import ik.emerge.velsario.vend.offerings.DefaultPrepaidOfferingsRepository
import ik.emerge.velsario.vend.offerings.PrepaidOfferingsRepository
import ik.emerge.velsario.vend.offerings.usecases.GetPrepaidOfferingsUseCase
import ik.emerge.velsario.vend.prepaid.basket.usecases.AddBasketItemUseCase
import ik.emerge.velsario.vend.prepaid.basket.usecases.DeleteBasketItemUsecase
import ik.emerge.velsario.vend.prepaid.basket.usecases.DeleteBasketItemsUsecase
import ik.emerge.velsario.vend.prepaid.basket.usecases.GetBasketItemsUsecase
import ik.emerge.velsario.vend.products.DefaultVendProductsRepository
import ik.emerge.velsario.vend.products.VendProductsRepository
import ik.emerge.velsario.vend.usecases.GetNewUiEnabledUseCase
import ik.emerge.velsario.vend.usecases.GetVendFeatureEnabledUseCase

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import app.strings2.StringTable

@Module
class VendModule {
    /**
     * The base URL is read from configuration.environment.msServerUrl at injection time, and
     * Retrofit rejects a base URL whose path does not end in "/". Gson converts the JSON bodies.
     */
    @Provides
    fun provideVendApi(
        client: OkHttpClient,
        configuration: EmergeConfigurationDataSource
    ): VendApi {
        return Retrofit.Builder()
            .baseUrl(configuration.environment.msServerUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(VendApi::class.java)
    }

    @Provides
    @Named("remote")
    fun provideRemoteWalletDataSource(
        configuration: EmergeConfigurationDataSource,
        api: VendApi,
        dispatcher: EmergeDispatcherProvider
    ): WalletDataSource = MassMartWalletDataSource(configuration, api, dispatcher)

    /**
     * This source reads the WalletDAO from the singleton vend database. It takes the app's
     * DispatcherProvider rather than the SDK dispatcher used by the remote source.
     */
    @Provides
    @Named("local")
    fun provideLocalWalletDataSource(
        walletDAO: WalletDAO,
        dispatcher: DispatcherProvider
    ): WalletDataSource = LocalWalletDataSource(walletDAO, dispatcher)
    @Provides
    fun provideVendProductRepository(dispatcher: DispatcherProvider): VendProductsRepository =
        DefaultVendProductsRepository(dispatcher)

    /**
     * The repository tells its sources apart only by parameter position. Swapping the qualifiers
     * here would swap the remote and local roles without any compile error.
     */
    @Provides
    fun provideWalletRepository(
        @Named("remote") remoteWalletSource: WalletDataSource,
        @Named("local") localWalletSource: WalletDataSource
    ): WalletRepository = WalletRepository(remoteWalletSource, localWalletSource)

    @Provides
    fun provideGetWalletUseCase(
        repository: WalletRepository
    ): GetWalletUseCase = GetWalletUseCase(repository)

    /**
     * The offerings repository depends only on the SDK dispatcher and the feature-flag repository,
     * not on VendApi.
     */
    @Provides
    fun providePrepaidOfferingsRepository(
        dispatcher: EmergeDispatcherProvider,
        featureFlagRepository: FeatureFlagRepository
    ): PrepaidOfferingsRepository = DefaultPrepaidOfferingsRepository(
        dispatcher = dispatcher,
        featureFlagRepository = featureFlagRepository
    )

    @Provides
    fun provideGetPrepaidOfferingsUseCase(
        offeringsRepository: PrepaidOfferingsRepository
    ): GetPrepaidOfferingsUseCase =
        GetPrepaidOfferingsUseCase(offeringsRepository)

    /**
     * This is the single, unqualified PrepaidDataSource binding, backed by the same VendApi as the
     * remote wallet source.
     */
    @Provides
    fun providePrepaidDataSource(
        configuration: EmergeConfigurationDataSource,
        api: VendApi,
        dispatcher: EmergeDispatcherProvider
    ): PrepaidDataSource = MassMartPrepaidDataSource(configuration, api, dispatcher)

    /**
     * The last argument is positional after named ones. Kotlin allows this only while every named
     * argument sits in its own declared position, so the three named arguments must keep the
     * constructor's parameter order. The StringTable.a(9107) value fills the fourth parameter.
     */
    @Provides
    fun providePrepaidRepository(
        dataSource: PrepaidDataSource,
        prepaidDAO: PrepaidDAO,
        dispatcher: DispatcherProvider
    ): PrepaidRepository = DefaultPrepaidRepository(
        dispatcherProvider = dispatcher,
        dataSource = dataSource,
        prepaidDAO = prepaidDAO,
        StringTable.a(9107),
    )

    /**
     * Each of the three prepaid use cases gets its own unscoped DefaultPrepaidRepository instance.
     * Anything the repository holds in memory is therefore not shared between them; only the DAO's
     * database is shared.
     */
    @Provides
    fun provideGetPrepaidProductsUseCase(repository: PrepaidRepository): GetPrepaidProductsUseCase {
        return GetPrepaidProductsUseCase(
            prepaidRepository = repository
        )
    }

    @Provides
    fun provideGetPrepaidTypesUseCase(repository: PrepaidRepository): GetPrepaidTypesUseCase {
        return GetPrepaidTypesUseCase(
            prepaidRepository = repository
        )
    }

    @Provides
    fun provideGetPrepaidNetworksUseCase(repository: PrepaidRepository): GetPrepaidNetworksUseCase {
        return GetPrepaidNetworksUseCase(
            prepaidRepository = repository
        )
    }

    /**
     * The return type is inferred from the constructor call, so the bound type is whatever
     * GetNewUiEnabledUseCase's constructor produces.
     */
    @Provides
    fun provideGetNewUiEnabledUseCase(repository: FeatureFlagRepository) = GetNewUiEnabledUseCase(repository)

    // Basket
    @Provides
    fun provideBasketRepository(localBasketDatasource: LocalBasketDatasource): BasketRepository {
        // The basket has no remote source; every basket use case reads and writes only through the
        // local PrepaidBasketDAO.
        return BasketRepository(
            basketDataSource = localBasketDatasource,
        )
    }

    /**
     * Despite its name, this method supplies the LocalBasketDatasource that
     * provideBasketRepository consumes.
     */
    @Provides
    fun provideBasketUseCase(
        basketDAO: PrepaidBasketDAO,
        dispatcher: DispatcherProvider,
    ): LocalBasketDatasource {
        return LocalBasketDatasource(basketDAO, dispatcher)
    }

    @Provides
    fun provideGetBasketItemsUseCase(repository: BasketRepository): GetBasketItemsUsecase {
        return GetBasketItemsUsecase(
            basketRepository = repository,
        )
    }

    @Provides
    fun provideAddBasketItemsUseCase(repository: BasketRepository): AddBasketItemUseCase {
        return AddBasketItemUseCase(
            basketRepository = repository,
        )
    }

    /**
     * This binds the plural DeleteBasketItemsUsecase, a different type from the singular
     * DeleteBasketItemUsecase bound below.
     */
    @Provides
    fun provideDeleteBasketItemsUseCase(repository: BasketRepository): DeleteBasketItemsUsecase {
        return DeleteBasketItemsUsecase(
            basketRepository = repository,
        )
    }

    @Provides
    fun provideDeleteBasketItemUseCase(repository: BasketRepository): DeleteBasketItemUsecase {
        return DeleteBasketItemUsecase(
            basketRepository = repository,
        )
    }
    /**
     * As with the new-UI flag, the bound type comes from inference, and the same
     * FeatureFlagRepository binding feeds it.
     */
    @Provides
    fun provideGetVendEnabledUseCase(repository: FeatureFlagRepository) = GetVendFeatureEnabledUseCase(repository)
}
