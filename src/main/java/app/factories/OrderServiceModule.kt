/*
 * Wires the order service stack in the same way as the cash module. A Retrofit proxy for
 * OrderServiceApi is built on the configured base URL and the given OkHttp client. A
 * DefaultOrderServiceDataSource wraps that proxy with Gson and the logger, and an
 * OrderServiceRepository wraps the data source with the profile data source and the context pair.
 * Each function constructs new objects, so the API must exist before the data source, and the data
 * source before the repository.
 */
package app.factories

import com.google.gson.Gson
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.orders.DefaultOrderServiceDataSource
import com.velsario.iksdk.core.orders.OrderServiceApi
import com.velsario.iksdk.core.orders.OrderServiceDataSource
import ik.emerge.velsario.centraltransactions.repository.OrderServiceRepository
import app.connector.ContextPair
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.strings2.StringTable

object OrderServiceModule {

    fun createOrderApi(
        client: OkHttpClient,
        configDataSource: ConfigurationDataSource
    ): OrderServiceApi {

        // Throws IllegalArgumentException with a StringTable message when no base URL is
        // configured, before any Retrofit object is made.
        val baseUrl = requireNotNull(configDataSource.configuration.apiBaseUrl) { StringTable.get(18210) }

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(OrderServiceApi::class.java)
    }

    fun createOrderDataSource(
        gson: Gson,
        logger: Logger,
        api: OrderServiceApi
    ): OrderServiceDataSource {
        // Returns the default implementation behind the OrderServiceDataSource interface, so
        // callers depend only on the interface.
        return DefaultOrderServiceDataSource(gson, logger, api)
    }

    fun createOrderRepository(
        orderDataSource: OrderServiceDataSource,
        profileDataSource: ProfileDataSource,
        contextPair: ContextPair
    ): OrderServiceRepository {
        return OrderServiceRepository(
            orderDataSource,
            profileDataSource,
            contextPair
        )
    }


}
