/*
 * Builds the BIN list objects in dependency order. First a Retrofit API client, then a data source
 * that wraps it with dispatchers, non-secure storage and a logger, then two repositories that both
 * read from that data source. The general repository also needs a BinStorage created over
 * WorkManager and preferences backed by a Context. Each function makes a new object on every call,
 * so whoever calls them decides whether one instance is shared.
 */
package app.binlist

import android.content.Context
import androidx.work.WorkManager
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.io.binlist.BinListApi
import com.velsario.iksdk.core.io.binlist.BinListDataSource
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.binlist.DefaultBinListDataSource
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.storage.NonSecureStorage
import retrofit2.converter.gson.GsonConverterFactory
import ik.emerge.velsario.binlist.BinListRepository
import ik.emerge.velsario.binlist.BinListRepository2
import ik.emerge.velsario.binlist.BinListWorkScheduler
import ik.emerge.velsario.binlist.BinStorage
import ik.emerge.velsario.binlist.DefaultBinListPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object BinListModule {
    fun provideBinListApi(
        configurationDataSource: EmergeConfigurationDataSource,
        okHttpClient: OkHttpClient
    ): BinListApi {
        // The base URL is read from the configuration only once, when this runs. Retrofit rejects
        // a base URL whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(configurationDataSource.environment.apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(BinListApi::class.java)
    }

    fun provideBinListDataSource(
        api: BinListApi,
        dispatcherProvider: DispatcherProvider,
        nonSecureStorage: NonSecureStorage,
        logger: Logger
    ): BinListDataSource {
        return DefaultBinListDataSource(api, dispatcherProvider, nonSecureStorage, logger)
    }

    fun provideBinListPreferences(context: Context): BinListRepository2 {
        return DefaultBinListPreferences(context)
    }

    fun provideBinListRepository(
        binListScheduler: BinStorage,
        binListPreferences: BinListRepository2,
        binListDataSource: BinListDataSource
    ): BinListRepository {
        return BinListRepository(binListScheduler, binListPreferences, binListDataSource)
    }

    fun provideBinListSdkRepository(binListDataSource: BinListDataSource): BinListSdkRepository {
        return BinListSdkRepository(binListDataSource)
    }

    fun provideBinListScheduler(
        workManager: WorkManager
    ): BinStorage {
        // Returns the WorkManager-backed scheduler typed as BinStorage, which is the type
        // provideBinListRepository takes as its first argument.
        return BinListWorkScheduler(workManager)
    }
}
