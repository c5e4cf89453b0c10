/*
 * Builds the HTTP layer's parts as plain factory functions: a Chucker inspection interceptor, two
 * logging interceptors, an APN check interceptor, two Retrofit service interfaces and the settings
 * they read. Each function returns a new object on every call, except provideEmergeConfiguration,
 * which hands back its argument. Both Retrofit services run through whatever OkHttpClient the
 * caller supplies, and both read the base URL once, when built.
 */
package app.di2

import android.content.Context
import app.di.notification.emerge.velsario.environment.MutableConfigurationDatasource
import com.chuckerteam.chucker.api.RetentionManager.Period
import com.belrirex.sdk.config.DefaultEmergeSettings
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.EmergeSettings
import com.belrirex.sdk.io.VelsarioAppApi
import com.belrirex.sdk.io.MerchantServerApi
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.device.sim.apn.domain.APNCheckInterceptor
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.ChuckerCollector
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    fun provideChucker(context: Context): ChuckerInterceptor {
        // The true flag turns on Chucker's notification for captured calls, and ONE_HOUR makes it
        // drop stored transactions older than an hour.
        val collector =
            ChuckerCollector(
                context,
                true,
                Period.ONE_HOUR
            )
        // Bodies are stored up to 250,000 bytes each, and with alwaysReadResponseBody false
        // Chucker does not read a response body that the app itself never reads.
        return ChuckerInterceptor.Builder(context)
            .collector(collector)
            .maxContentLength(250_000L)
            .alwaysReadResponseBody(false)
            .build()
    }

    fun provideLoggingInterceptor(logger: Logger): Interceptor {
        val interceptor = HttpLoggingInterceptor(HttpLogger(logger))
        // BASIC writes only request and response lines, such as method, URL, status code and size,
        // with no headers or bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        return interceptor
    }

    fun provideEmergeSettings(context: Context): EmergeSettings {
        return DefaultEmergeSettings(context)
    }


    fun provideBodyLoggingInterceptor(): HttpLoggingInterceptor {
        // BODY logs headers and full bodies through the interceptor's default logger instead of
        // the app Logger.
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    fun provideApnCheckInterceptor(
        context: Context,
        simConfigurationUtils: SimConfigurationUtils,
        logger: Logger,
        dispatcherProvider: DispatcherProvider,
        logApnCorrectionUtils: LogApnCorrectionUtils
    ): APNCheckInterceptor {
        return APNCheckInterceptor(context, simConfigurationUtils, logger, dispatcherProvider, logApnCorrectionUtils)
    }

    fun provideMerchantServerApi(
        client: OkHttpClient,
        emergeSettings: EmergeConfigurationDataSource
    ): MerchantServerApi {
        // Retrofit requires msServerUrl to end with a slash, or baseUrl throws
        // IllegalArgumentException.
        return Retrofit.Builder()
            .baseUrl(emergeSettings.environment.msServerUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(MerchantServerApi::class.java)
    }

    fun provideVelsarioAppApi(
        client: OkHttpClient,
        emergeSettings: EmergeConfigurationDataSource,
    ): VelsarioAppApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(emergeSettings.environment.msServerUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        return retrofit.create(VelsarioAppApi::class.java)
    }

    fun provideEmergeConfiguration(datasource: MutableConfigurationDatasource): EmergeConfigurationDataSource {
        return datasource
    }
}
