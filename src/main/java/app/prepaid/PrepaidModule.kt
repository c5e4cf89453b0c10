package app.prepaid

import ik.emerge.velsario.prepaid.data.PrepaidRepositoryImpl
import com.google.gson.Gson
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.prepaid.data.PrepaidAirtimeService
import com.velsario.iksdk.prepaid.data.PrepaidDataSource
import okhttp3.a0_2
import retrofit2.t_2
import app.strings2.StringTable
import app.json.JsonConverters

/**
 * Kotlin provider for Prepaid module objects.
 */
class PrepaidModule {

    fun createPrepaidAirtimeService(client: a0_2, configurationDataSource: ConfigurationDataSource): PrepaidAirtimeService {
        // A configuration without apiBaseUrl fails here with IllegalArgumentException, so no
        // service is ever built without a base URL.
        val baseUrl = configurationDataSource.configuration.apiBaseUrl
            ?: throw IllegalArgumentException(StringTable.get(67570).toString())
        // The service is built from baseUrl, the JsonConverters converter and the supplied client.
        // A new service is created on every call.
        return t_2.b_2()
            .c(baseUrl)
            .b(JsonConverters.d())
            .j(client)
            .f()
            .g(PrepaidAirtimeService::class.java)
    }

    fun createPrepaidDataSource(
        prepaidAirtimeService: PrepaidAirtimeService,
        gson: Gson,
        logger: Logger
    ): PrepaidDataSource {
        return PrepaidDataSource(prepaidAirtimeService, gson, logger)
    }

    fun createPrepaidRepository(prepaidDataSource: PrepaidDataSource): PrepaidRepositoryImpl {
        return PrepaidRepositoryImpl(prepaidDataSource)
    }
}
