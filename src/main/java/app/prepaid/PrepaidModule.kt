/*
 * Builds the prepaid airtime chain in three steps, each taking the previous step's result: a
 * Retrofit PrepaidAirtimeService bound to the configured API base URL, then a PrepaidDataSource
 * around it, then a PrepaidRepositoryImpl around that. The class holds no state, and every call
 * makes a new object.
 */
package app.prepaid

import ik.emerge.velsario.prepaid.data.PrepaidRepositoryImpl
import com.google.gson.Gson
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.prepaid.data.PrepaidAirtimeService
import com.velsario.iksdk.prepaid.data.PrepaidDataSource
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.strings2.StringTable
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Kotlin provider for Prepaid module objects.
 */
class PrepaidModule {

    fun createPrepaidAirtimeService(client: OkHttpClient, configurationDataSource: ConfigurationDataSource): PrepaidAirtimeService {
        // A null apiBaseUrl throws IllegalArgumentException, with its message taken from
        // StringTable, before any Retrofit object is built; Retrofit's baseUrl also throws
        // IllegalArgumentException for a string that is not a valid HTTP URL.
        val baseUrl = configurationDataSource.configuration.apiBaseUrl
            ?: throw IllegalArgumentException(StringTable.get(67570).toString())
        // The converter builds its own default Gson, not the one later passed to
        // createPrepaidDataSource.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(PrepaidAirtimeService::class.java)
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
