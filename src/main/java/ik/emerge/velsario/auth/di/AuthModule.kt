/*
 * Hilt module in the singleton component that binds the SOAP client, file creator and auth data
 * source interfaces to their implementations. The auth data source provider receives the
 * SoapClient built by provideSoapClient. None of these providers has a scope annotation, so Dagger
 * builds a new instance for each injection request.
 */
package ik.emerge.velsario.auth.di

import android.content.Context
import com.belrirex.sdk.auth.AuthDataSource
import com.belrirex.sdk.auth.MerchantServerAuthDataSource
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.ext.EmergeDispatcherProvider
import com.belrirex.sdk.io.soap.MerchantServerSoapClient
import com.belrirex.sdk.io.soap.SoapClient
import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ik.emerge.velsario.auth.io.AmplifyFileCreator
import ik.emerge.velsario.io.FileCreator

@Module
@InstallIn(SingletonComponent::class)
internal object AuthModule {

    @Provides
    fun provideSoapClient(): SoapClient = MerchantServerSoapClient()

    @Provides
    fun provideFileCreator(@ApplicationContext context: Context, logger: AppLogger): FileCreator {
        return AmplifyFileCreator(
            context,
            logger
        )
    }

    /**
     * Config and dispatcher come from bindings declared elsewhere in the graph; the client is
     * resolved through provideSoapClient above.
     */
    @Provides
    fun provideAuthDatasource(
        config: EmergeConfigurationDataSource,
        client: SoapClient,
        dispatcher: EmergeDispatcherProvider
    ): AuthDataSource = MerchantServerAuthDataSource(config, client, dispatcher)
}
