/*
 * Wires the merchant-server bin list stack for Dagger. A Retrofit API bound to the environment's
 * msServerUrl feeds a remote data source, which the repository combines with a
 * secure-storage-backed legacy source and a context-based data store. The daily-update use case is
 * built on that merchant-server repository and a feature flag repository, while the schedule and
 * download use cases take the BinListRepository supplied by BinListSdkModule. No provider here is
 * scoped, so Dagger runs each one again for every injection and produces fresh instances,
 * including a new Retrofit client per MsBinsApi request.
 */
package ik.emerge.velsario.binlist.di

import android.content.Context
import com.belrirex.sdk.bins.MsBinListDataSource
import com.belrirex.sdk.bins.MsRemoteBinListDataSource
import com.belrirex.sdk.bins.io.MsBinsApi
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.velsario.iksdk.core.io.binlist.OldBinListDataSource
import com.velsario.iksdk.core.io.binlist.SecuredOldBinListDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import ik.emerge.velsario.binlist.BinListRepository
import ik.emerge.velsario.binlist.MerchantServerBinListRepository
import ik.emerge.velsario.binlist.data.MerchantServerBinListDataStore
import ik.emerge.velsario.binlist.usecase.BinListDownloadUseCase
import ik.emerge.velsario.binlist.usecase.DailyBinListUpdatesUseCase
import ik.emerge.velsario.binlist.usecase.ScheduleBinListDownloadUseCase
import ik.emerge.velsario.environment.MutableConfigurationDatasource
import ik.emerge.velsario.helper.DispatcherProvider
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shared.SecureStorage

@Module
internal object BinListModule {

    //binListData store
    @Provides
    fun providesBinListDataStore(
        @ApplicationContext context: Context,
        dispatcherProvider: DispatcherProvider
    ): MerchantServerBinListDataStore {
        return MerchantServerBinListDataStore(
            dispatcherProvider = dispatcherProvider,
            context = context
        )
    }

    @Provides
    fun providesOldBinListDataSource(
        secureStorage: SecureStorage
    ): OldBinListDataSource = SecuredOldBinListDataSource(secureStorage)


    @Provides
    fun providesMsBinsApi(
        client: OkHttpClient,
        configuration: MutableConfigurationDatasource
    ): MsBinsApi {
        // The base URL is read from the mutable configuration when this provider runs, so a later
        // environment change reaches only APIs created afterwards; Retrofit rejects a base URL
        // whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(configuration.environment.msServerUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(MsBinsApi::class.java)
    }

    //MS binlist datasource
    @Provides
    fun providesMsRemoteBinListDataSource(
        binListApi: MsBinsApi,
        configuration: MutableConfigurationDatasource,
        dispatcherProvider: EmergeDispatcherProvider
    ): MsBinListDataSource {
        // Receives the same MutableConfigurationDatasource used for the API base URL, plus the
        // Emerge dispatcher provider rather than the app DispatcherProvider given to the data
        // store.
        return MsRemoteBinListDataSource(binListApi,configuration,dispatcherProvider)
    }

    //Implemented repo
    @Provides
    fun providesSunmiMerchantServerBinListRepository(
        oldBinListDataSource: OldBinListDataSource,
        msBinListDataSource: MsBinListDataSource,
        merchantServerBinListDataStore: MerchantServerBinListDataStore,
    ): MerchantServerBinListRepository {
        return MerchantServerBinListRepository(
            oldBinListDataSource = oldBinListDataSource,
            msBinListDataSource = msBinListDataSource,
            binListDataStore = merchantServerBinListDataStore
        )
    }

    //Use cases
    @Provides
    fun providesDailyBinListUpdatesUseCase(
        featureFlagRepository: FeatureFlagRepository,
        merchantServerBinListRepository: MerchantServerBinListRepository
    ): DailyBinListUpdatesUseCase {
        return DailyBinListUpdatesUseCase(
            featureFlagRepository = featureFlagRepository,
            binListRepository = merchantServerBinListRepository,
        )
    }

    /**
     * BinListRepository comes from BinListSdkModule as a singleton, so the schedule and download
     * use cases, though unscoped themselves, share one repository instance.
     */
    @Provides
    fun providesScheduleBinListDownloadUseCase(
        binListRepository: BinListRepository,
    ): ScheduleBinListDownloadUseCase {
        return ScheduleBinListDownloadUseCase(binListRepository)
    }

    @Provides
    fun providesBinListDownloadUseCase(
        binListRepository: BinListRepository,
    ): BinListDownloadUseCase {
        return BinListDownloadUseCase(binListRepository)
    }
}
