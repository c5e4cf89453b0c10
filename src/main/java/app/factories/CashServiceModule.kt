/*
 * Builds the cash payment stack from plain constructor and builder calls with no caching, so every
 * call returns a new instance. The Retrofit API is built from the configured base URL and the
 * given OkHttp client. Each of the three remote mappers takes only the logger. The data source
 * combines the API, the mappers, Gson, the logger and the dispatcher provider, and the repository
 * wraps that data source with the profile data source and the context pair. Callers therefore
 * create the API and mappers first, then the data source, then the repository.
 */
package app.factories

import com.google.gson.Gson
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.cash.CashPaymentServiceApi
import com.velsario.iksdk.core.cash.CashServiceDataSource
import com.velsario.iksdk.core.cash.CashServiceRemoteDataSource
import com.velsario.iksdk.core.cash.mappers.CreatePaymentRemoteMapper
import com.velsario.iksdk.core.cash.mappers.GetPaymentRemoteMapper
import com.velsario.iksdk.core.cash.mappers.ReceiptRemoteMapper
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.log.Logger
import ik.emerge.velsario.centraltransactions.repository.CashServiceRepository
import app.connector.ContextPair
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.strings2.StringTable

object CashServiceModule {

    fun createCashPaymentApi(
        client: OkHttpClient,
        configDataSource: ConfigurationDataSource
    ): CashPaymentServiceApi {

        // Throws IllegalArgumentException when the configuration has no API base URL. The lambda
        // runs only on failure, so the StringTable message is looked up only in that case.
        val baseUrl = requireNotNull(configDataSource.configuration.apiBaseUrl) { StringTable.get(18310) }

        // Builds a fresh Retrofit instance on each call, so two calls give two separate API
        // proxies that share only the client. Retrofit rejects a base URL whose path does not end
        // in a slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(CashPaymentServiceApi::class.java)
    }

    fun createCreatePaymentMapper(logger: Logger): CreatePaymentRemoteMapper {
        return CreatePaymentRemoteMapper(logger)
    }

    fun createGetPaymentMapper(logger: Logger): GetPaymentRemoteMapper {
        return GetPaymentRemoteMapper(logger)
    }

    fun createReceiptMapper(logger: Logger): ReceiptRemoteMapper {
        return ReceiptRemoteMapper(logger)
    }

    fun createCashDataSource(
        gson: Gson,
        logger: Logger,
        api: CashPaymentServiceApi,
        getPaymentMapper: GetPaymentRemoteMapper,
        createPaymentMapper: CreatePaymentRemoteMapper,
        receiptMapper: ReceiptRemoteMapper,
        dispatcher: DispatcherProvider
    ): CashServiceDataSource {
        // Returns the remote implementation as the CashServiceDataSource interface. Arguments are
        // passed in the same order as this function's parameters.
        return CashServiceRemoteDataSource(
            gson,
            logger,
            api,
            getPaymentMapper,
            createPaymentMapper,
            receiptMapper,
            dispatcher
        )
    }

    fun createCashRepository(
        cashDataSource: CashServiceDataSource,
        profileDataSource: ProfileDataSource,
        contextPair: ContextPair
    ): CashServiceRepository {
        return CashServiceRepository(
            cashDataSource,
            profileDataSource,
            contextPair
        )
    }
}
