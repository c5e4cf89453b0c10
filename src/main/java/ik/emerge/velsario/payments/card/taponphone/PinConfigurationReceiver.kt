package ik.emerge.velsario.payments.card.taponphone

import android.content.Context
import android.content.Intent

import app.receivers.PinConfigurationReceiverBase
import app.strings2.StringTable

import com.chuckerteam.chucker.api.ChuckerInterceptor

import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.exceptions.SDKAlreadyConfiguredException
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import com.velsario.iksdk.core.storage.SecureStorage

import javax.inject.Inject

import okhttp3.Interceptor

/**
 * BroadcastReceiver that sets up the SDK configuration when a broadcast is received.
 *
 * The SDK is configured with:
 * - [interceptor] and [networkInterceptor] as network interceptors
 * - [configurationDataSource] configuration management
 * - [profileDataSource] profile lookup
 * - [paymentDatasource] payment execution
 * - [merchantStatusDatasource] merchant status
 * - [secureStorage] and [logger], handed over when the SDK asks for them
 *
 * An SDK that is already configured is left as it is.
 */
class PinConfigurationReceiver : PinConfigurationReceiverBase() {
    @Inject
    lateinit var interceptor: ChuckerInterceptor

    @Inject
    lateinit var networkInterceptor: Interceptor

    @Inject
    lateinit var configurationDataSource: ConfigurationDataSource

    @Inject
    lateinit var profileDataSource: ProfileDataSource

    @Inject
    lateinit var paymentDatasource: PaymentDatasource

    @Inject
    lateinit var merchantStatusDatasource: MerchantStatusDatasource

    @Inject
    lateinit var secureStorage: SecureStorage

    @Inject
    lateinit var logger: com.velsario.iksdk.core.log.Logger

    override fun onReceive(context: Context, intent: Intent?) {
        // The base receiver runs first. The lateinit fields below are read only inside the try
        // block after this call, and reading one that is still unset throws there.
        super.onReceive(context, intent)

        try {
            // Storage and logging are handed over when the SDK asks for them.
            VelsaRioSDK.configureSDK()
                    .withSecureStorage { secureStorage }
                    .withConfigurationDataSource(configurationDataSource)
                    .withProfileDataSource(profileDataSource)
                    .withPaymentDataSource(paymentDatasource)
                    .withMerchantStatusDataSource(merchantStatusDatasource)
                    .withNetworkInterceptors(listOf(interceptor, networkInterceptor))
                    .withLogger { logger }
                    .apply()
        } catch (ex: Exception) {
            // A repeat broadcast reaches an SDK that is already configured. That case is expected
            // and dropped silently, so only real configuration failures are logged.
            if (ex !is SDKAlreadyConfiguredException) {
                logger.error(StringTable.get(50329), ex)
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
