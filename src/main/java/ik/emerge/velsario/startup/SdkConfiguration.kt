/*
 * Configures the core SDK and EmergeSDK at startup. configure first initializes
 * DeviceFactoryProvider and then has the startup handler fill every lateinit field. Next it
 * registers the context with two global holders, builds VelsaRioSDK from those fields, configures
 * EmergeSDK and finally attaches the context to servicesInitializer. The order matters because the
 * later steps read the fields, and reading a lateinit field before it is set throws
 * UninitializedPropertyAccessException. A core SDK failure aborts configure, while an EmergeSDK
 * failure is only logged.
 */
package ik.emerge.velsario.startup

import android.content.Context
import androidx.annotation.Keep
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.MerchantServerApi
import com.velsario.iksdk.android.common.startup.ConfigurationInitializer
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.auth2.SessionDataSource
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import com.velsario.iksdk.core.storage.SecureStorage
import app.component.LoggedComponent
import app.connector.ContextHolder
import app.di5.DeviceFactoryProvider
import app.network.InterceptorSource
import okhttp3.Interceptor
import app.startup.sdk.SdkStartupHandler
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils

@Keep
class SdkConfiguration : ConfigurationInitializer() {

    /**
     * Set only by applySdkConfiguration, since none is assigned in this class. Every one must be
     * filled before the steps below run.
     */
    lateinit var servicesInitializer: LoggedComponent
    lateinit var paymentDatasource: PaymentDatasource
    lateinit var configDatasource: ConfigurationDataSource
    lateinit var logger: Logger
    lateinit var secureStorage: SecureStorage
    lateinit var sessionDataSource: SessionDataSource
    lateinit var profileDatasource: ProfileDataSource
    lateinit var interceptorsProvider: InterceptorSource
    lateinit var merchantStatusDatasource: MerchantStatusDatasource
    lateinit var merchantServerApi: MerchantServerApi
    lateinit var emergeConfigDatasource: EmergeConfigurationDataSource

    override fun configure(context: Context) {
        DeviceFactoryProvider.initialize(context)

        // Injects the lateinit dependencies of this initializer
        SdkStartupHandler.Factory.resolve(context).applySdkConfiguration(this)
        // Must come after injection because its catch block reads logger. If building
        // ContextHolder fails, the error is logged and the second holder is still configured.
        configureGlobalContext(context)
        // The interceptors are fetched once here, so the list passed to the builder is fixed at
        // this call.
        setUpSDK(
            secureStorage = secureStorage,
            configSource = configDatasource,
            profileSource = profileDatasource,
            paymentSource = paymentDatasource,
            merchantStatusSource = merchantStatusDatasource,
            logger = logger,
            networkInterceptors = interceptorsProvider.getInterceptors()
        )
        // Runs only if setUpSDK returned normally.
        setUpEmergeSDK(context, merchantServerApi, emergeConfigDatasource)
        servicesInitializer.attachContext(context)
    }

    private fun configureGlobalContext(context: Context) {
        try {
            ContextHolder.builder()
                .context(context)
                .build()
        } catch (ex: Exception) {
            logger.error(StringTable.a(46104), ex)
        }
        // The other holder of the same context, which PersistentHelper opens its preferences from.
        GeneralUtils.configureGlobalContext(context)
    }

    private fun setUpSDK(
        secureStorage: SecureStorage,
        configSource: ConfigurationDataSource,
        profileSource: ProfileDataSource,
        paymentSource: PaymentDatasource,
        merchantStatusSource: MerchantStatusDatasource,
        logger: Logger,
        networkInterceptors: List<Interceptor>
    ) {
        try {
            // Storage and logger are supplied as lambdas that return the captured values.
            // sessionDataSource comes from the field rather than from a parameter.
            VelsaRioSDK.configureSDK()
                .withSecureStorage { secureStorage }
                .withSessionDataSource(sessionDataSource)
                .withConfigurationDataSource(configSource)
                .withProfileDataSource(profileSource)
                .withPaymentDataSource(paymentSource)
                .withMerchantStatusDataSource(merchantStatusSource)
                .withNetworkInterceptors(networkInterceptors)
                .withLogger { logger }
                .apply()
        } catch (e: Exception) {
            logger.error(StringTable.a(46106), e)
            // Rethrown so that configure stops before EmergeSDK setup and attachContext.
            throw e
        }
    }

    private fun setUpEmergeSDK(
        context: Context,
        merchantServerApi: MerchantServerApi,
        emergeConfigDatasource: EmergeConfigurationDataSource
    ) {
        try {
            EmergeSDK.configureSDK()
                .withContext(context)
                .withServerApi(merchantServerApi)
                .withDataSource(emergeConfigDatasource)
                .apply()
        } catch (e: Exception) {
            // Logged and not rethrown, so the rest of configure still runs.
            logger.error(StringTable.a(46105), e)
        }
    }
}
