/*
 * Wires the BIN list objects that talk to the server named by msServerUrl, plus a fetcher and a
 * syncer that each wrap a BinListRepository. The API client must be built before the remote data
 * source, which also keeps the mutable configuration and a dispatcher provider.
 */
package app.binlist

import com.belrirex.sdk.bins.MsBinListDataSource
import com.belrirex.sdk.bins.MsRemoteBinListDataSource
import com.belrirex.sdk.bins.io.MsBinsApi
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import retrofit2.converter.gson.GsonConverterFactory
import ik.emerge.velsario.binlist.BinListRepository
import app.di.notification.emerge.velsario.environment.MutableConfigurationDatasource
import okhttp3.OkHttpClient
import payment.binlist.BinListFetcher
import payment.binlist.BinListSyncer
import retrofit2.Retrofit

object MsBinListModule {
    fun provideBinListLookup(binListRepository: BinListRepository): BinListFetcher {
        return BinListFetcher(binListRepository)
    }

    fun provideMsBinsApi(
        okHttpClient: OkHttpClient,
        configurationDataSource: MutableConfigurationDatasource
    ): MsBinsApi {
        // msServerUrl is read once here, so a later change to the mutable configuration does not
        // move an already built client to another host.
        return Retrofit.Builder()
            .baseUrl(configurationDataSource.environment.msServerUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(MsBinsApi::class.java)
    }

    fun provideMsBinListDataSource(
        api: MsBinsApi,
        configurationDataSource: MutableConfigurationDatasource,
        dispatcherProvider: EmergeDispatcherProvider
    ): MsBinListDataSource {
        return MsRemoteBinListDataSource(api, configurationDataSource, dispatcherProvider)
    }

    fun provideBinListSync(binListRepository: BinListRepository): BinListSyncer {
        return BinListSyncer(binListRepository)
    }
}
