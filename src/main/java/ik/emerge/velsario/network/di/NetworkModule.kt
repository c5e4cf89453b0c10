/*
 * Supplies network objects to Hilt: a Retrofit named AWSRetrofit, with its base URL from a string
 * resource and JSON mapped by Gson, and an OkHttpClient with fixed timeouts and ordered connection
 * specs. Neither provider is scoped, so each injection point gets a newly built instance.
 */
package ik.emerge.velsario.network.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ik.emerge.velsario.R
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.ConnectionSpec
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Named("AWSRetrofit")
    fun providesAWSRetrofit(@ApplicationContext context: Context): Retrofit {
        // No client is passed to this builder, so Retrofit makes its own default OkHttpClient and
        // the settings in provideHttpClient don't reach it.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_baseUrl))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    fun provideHttpClient(
        chuckerInterceptor: ChuckerInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): okhttp3.OkHttpClient {

        with(okhttp3.OkHttpClient.Builder()) {
            // The call timeout caps the whole call, so a connect that takes 40 seconds leaves only
            // 20 for everything after it.
            callTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)

            // TLS 1.2 restricted spec first, then any restricted TLS, then plain text
            connectionSpecs(
                listOf(
                    ConnectionSpec.Builder(ConnectionSpec.RESTRICTED_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build(),
                    ConnectionSpec.RESTRICTED_TLS,
                    ConnectionSpec.CLEARTEXT,
                ),
            )

            return build()
        }

    }
}
