/*
 * Configures the payment SDK each time a broadcast reaches this receiver, using dependencies Hilt
 * injects into the fields. onReceive lets the generated base class inject first, then configure
 * hands the datasources, the two interceptors, storage and logger to the SDK builder. A
 * ConfigurationException from the build is dropped silently, while any other exception is logged.
 */
package ik.emerge.velsario.payments.card.tap

import android.content.Context
import android.content.Intent
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource
import com.velsario.iksdk.core.io.statementservice.merchantstatusservice.MerchantStatusDatasource
import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger
import common.ConfigurationException
import common.PaymentSdk
import common.ProfileDatasource
import common.SdkConfiguration
import common.SecureStorage
import app.strings2.StringTable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.Interceptor

@AndroidEntryPoint
class PinConfigurationReceiver : Hilt_PinConfigurationReceiver() {
    @Inject
    lateinit var logger: AppLogger
    @Inject
    lateinit var secureStorage: SecureStorage
    @Inject
    lateinit var configDatasource: SdkConfiguration
    @Inject
    lateinit var profileDatasource: ProfileDatasource
    @Inject
    lateinit var paymentDatasource: PaymentDatasource
    @Inject
    lateinit var merchantStatusDatasource: MerchantStatusDatasource
    @Inject
    lateinit var chuckerInterceptor: ChuckerInterceptor

    /**
     * Declared as plain Interceptor, so Hilt needs a binding for that exact type.
     */
    @Inject
    lateinit var loggingInterceptor: Interceptor

    override fun onReceive(
        context: Context,
        intent: Intent?
    ) {
        // Hilt injects the fields inside this super call, so it must run before configure reads
        // any of them, or the first lateinit access throws.
        super.onReceive(context, intent)
        configure()
    }

    private fun configure() {
        try {
            // Runs again on every broadcast, so the SDK builder is invoked once per received
            // intent.
            PaymentSdk.sdk
                .builder()
                .secureStorage { secureStorage }
                .configDatasource(configDatasource)
                .profileDatasource(profileDatasource)
                .paymentDatasource(paymentDatasource)
                .merchantStatusDatasource(merchantStatusDatasource)
                .interceptors(
                    listOf(
                        chuckerInterceptor,
                        loggingInterceptor
                    )
                )
                .logger { logger }
                .build()
        } catch (e: Exception) {
            if (e !is ConfigurationException) {
                logger.log(StringTable.lookup(0x54FE), e)
            }
        }
    }
}
