/*
 * Builds the networking stack for the app: OkHttp interceptors, the Chucker inspector, settings
 * and configuration bindings, and two Retrofit APIs. The Retrofit builders take the `OkHttpClient`
 * and the configuration's environment. Both read `msServerUrl` once, when their singleton is first
 * created.
 */
package ik.emerge.velsario.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.belrirex.sdk.config.DefaultEmergeSettings
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.EmergeSettings
import com.belrirex.sdk.io.VelsarioAppApi
import com.belrirex.sdk.io.MerchantServerApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ik.emerge.velsario.environment.MutableConfigurationDatasource
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger as AppLogger2

@Module
@InstallIn(SingletonComponent::class)
object EmergeAppModule {

  /**
   * This and the next provider both build `HttpLoggingInterceptor`. Dagger keeps them apart by
   * declared return type. This one logs full bodies through OkHttp's default logger.
   */
  @Provides
  fun provideNetworkCollector(): HttpLoggingInterceptor {
    return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
  }

  @Provides
  fun provideLoggingInterceptor(defLogger : AppLogger2): Interceptor {
    return HttpLoggingInterceptor { logger -> if (logger != null) defLogger.logInfo(logger) }
      .apply {
        level = HttpLoggingInterceptor.Level.BASIC
      }
  }

  /**
   * Captured traffic is kept for one hour and shown in a notification. Bodies are trimmed at
   * 250000 bytes, and response bodies are not read when the client itself does not read them.
   */
  @Provides
  fun provideChuckerCollector(@ApplicationContext context: Context): ChuckerInterceptor  {
    val readArgs = ChuckerCollector(
      context = context,
      showNotification = true,
      retentionPeriod = RetentionManager.Period.ONE_HOUR
    )
    return ChuckerInterceptor.Builder(context = context)
      .collector(readArgs)
      .maxContentLength(250000L)
      .alwaysReadResponseBody(false)
      .build()
  }

  @Provides
  fun provideEmergeSettings(@ApplicationContext context: Context) : EmergeSettings = DefaultEmergeSettings(context)

  @Provides
  fun provideConfigurationDatasource(
    defaultDatasource: MutableConfigurationDatasource
  ) : EmergeConfigurationDataSource = defaultDatasource

  /**
   * Because the API is a singleton, a change to the environment after first injection does not
   * change its base URL. Retrofit rejects a base URL that does not end in '/'.
   */
  @Singleton
  @Provides
  fun provideMerchantServerApi(
    client: OkHttpClient,
    configuration: EmergeConfigurationDataSource
  ) : MerchantServerApi = Retrofit.Builder()
    .baseUrl(configuration.getEnvironment().msServerUrl)
    .addConverterFactory(GsonConverterFactory.create())
    .client(client)
    .build()
    .create(MerchantServerApi::class.java)

  /**
   * This uses the same base URL and client as the merchant server API but exposes a different
   * interface.
   */
  @Singleton
  @Provides
  fun providesVelsarioAppApi(
    client: OkHttpClient,
    configuration: EmergeConfigurationDataSource
  ) : VelsarioAppApi = Retrofit
    .Builder()
    .baseUrl(configuration.getEnvironment().msServerUrl)
    .addConverterFactory(GsonConverterFactory.create())
    .client(client)
    .build()
    .create(VelsarioAppApi::class.java)

}
