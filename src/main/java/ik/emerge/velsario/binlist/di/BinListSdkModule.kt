/*
 * Supplies the SDK-side bin list graph as singletons, so one BinListApi, data source, preferences
 * and worker source live for the component's lifetime. The BinListApi, built against the
 * environment's apiBaseUrl, feeds DefaultBinListDataSource, and that single data source instance
 * is shared by both BinListRepository and BinListSdkRepository.
 */
package ik.emerge.velsario.binlist.di

import android.content.Context
import androidx.work.WorkManager
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.velsario.iksdk.core.io.binlist.BinListDataSource
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.binlist.DefaultBinListDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import ik.emerge.velsario.binlist.BinListPreferences
import ik.emerge.velsario.binlist.BinListRepository
import ik.emerge.velsario.binlist.BinListWorkerSource
import ik.emerge.velsario.binlist.DefaultBinListPreferences
import ik.emerge.velsario.binlist.DefaultBinListWorkerSource
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.io.binlist.BinListApi
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.storage.NonSecureStorage

@Module
internal object BinListSdkModule {

    @Provides
    @Singleton
    fun providesBinListPreferences(@ApplicationContext context: Context): BinListPreferences =
        DefaultBinListPreferences(context = context)

    @Provides
    @Singleton
    fun providesBinListWorkerSource(workManager: WorkManager): BinListWorkerSource =
        DefaultBinListWorkerSource(workManager)

    @Provides
    @Singleton
    fun providesBinListDataSource(
        binListApi: BinListApi,
        dispatcherProvider: DispatcherProvider,
        nonSecureStorage: NonSecureStorage,
        logger: Logger
    ): BinListDataSource =
        DefaultBinListDataSource(binListApi, dispatcherProvider, nonSecureStorage, logger)

    /**
     * The repository takes a BinStorage as storage and the preferences as fetcher; the parameter
     * named binListWorkerSource is typed BinStorage, so Dagger resolves it by that type, not
     * through the BinListWorkerSource binding above.
     */
    @Provides
    @Singleton
    fun providesBinListRepository(
        binListWorkerSource: ik.emerge.velsario.binlist.BinStorage,
        binListPrefs: BinListPreferences,
        binListDataSource: BinListDataSource,
        featureFlagRepository: FeatureFlagRepository
    ): BinListRepository = BinListRepository(
        storage = binListWorkerSource, fetcher = binListPrefs,
        dataSource = binListDataSource
    )

    @Provides
    @Singleton
    fun providesSdkBinListRepository(binListDataSource: BinListDataSource) =
        BinListSdkRepository(
            binListDataSource = binListDataSource
        )

    @Provides
    @Singleton
    fun providesBinListApi(
        configuration: EmergeConfigurationDataSource,
        client: OkHttpClient
    ): BinListApi {
        // Because this provider is a singleton, apiBaseUrl is read once at first injection; this
        // Retrofit instance is separate from the MsBinsApi one and uses the injected OkHttpClient.
        return Retrofit.Builder()
            .baseUrl(configuration.environment.apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(BinListApi::class.java)
    }
}
