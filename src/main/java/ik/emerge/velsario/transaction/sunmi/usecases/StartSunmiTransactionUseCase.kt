package ik.emerge.velsario.transaction.sunmi.usecases

import app.ui.state2.PaymentEvent
import com.velsario.iksdk.android.common.utils.getPhoneOS
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields
import ik.emerge.velsario.BuildConfig
import ik.emerge.velsario.binlist.BinListPreferences
import ik.emerge.velsario.binlist.BinListRepository
import ik.emerge.velsario.binlist.MerchantServerBinListRepository
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import ik.emerge.velsario.settings.ProfileDeviceSettings
import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Starts a card transaction on the POS terminal. The BIN list the reader checks cards against is
 * brought up to date first, from the microservice or from the merchant server as the flag says;
 * a failure there is posted to the card state and no transaction starts.
 */
class StartSunmiTransactionUseCase(
    private val repository: SunmiTransactionRepository,
    private val binListRepository: BinListRepository,
    private val binListPrefs: BinListPreferences,
    private val merchantServerBinListRepository: MerchantServerBinListRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val deviceSettings: ProfileDeviceSettings,
) {

    /**
     * transactionId is the order behind the transaction under CDP V2, and null when there is none;
     * reference is the merchant's own reference.
     */
    suspend fun start(
        amount: Int,
        reference: String?,
        cardStateFlow: FlowCollector<Resource<PaymentEvent>>,
        scope: CoroutineScope,
        transactionId: String?,
        cdpV2Enabled: Boolean,
    ) {
        try {
            updateBinList()
        } catch (e: Exception) {
            cardStateFlow.emit(Resource.error(e))
            return
        }
        val fields = AdditionalTempFields(
            appVersion = BuildConfig.VERSION_NAME,
            phoneOS = getPhoneOS(),
            refNo = reference,
            vatIncl = deviceSettings.deviceSettingsAsync.first().vat,
        )
        repository.startTransaction(amount, fields, cardStateFlow, scope, transactionId, cdpV2Enabled)
    }

    private suspend fun updateBinList() {
        if (featureFlagRepository.microServicesBinListEnabled) {
            if (!binListPrefs.binListPrefs.first().isDownloaded) binListRepository.fetchBinList()
        } else if (!merchantServerBinListRepository.hasUpdateBinListToday()) {
            merchantServerBinListRepository.downloadBinList().collect {}
        }
    }
}
