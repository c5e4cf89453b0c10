package ik.emerge.velsario.transaction.sunmi.usecases

import app.ui.state2.PaymentEvent
import com.velsario.iksdk.android.common.utils.getPhoneOS
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields
import ik.emerge.velsario.BuildConfig
import ik.emerge.velsario.binlist.BinListRepository
import ik.emerge.velsario.binlist.BinListRepository2
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.settings.ProfileSettingsRepository
import ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Starts a card transaction on the POS terminal. Without a cached BIN list version the list is
 * fetched first; a failure there is posted to the card state and no transaction starts.
 */
class StartSunmiTransactionUseCase(
    private val repository: SunmiTransactionRepository,
    private val binListRepository: BinListRepository,
    private val binListStore: BinListRepository2,
    private val settingsStore: ProfileSettingsRepository,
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
            if (binListStore.getBinFlow().first().version.isEmpty()) binListRepository.fetchBinList()
        } catch (e: Exception) {
            cardStateFlow.emit(Resource.error(e))
            return
        }
        val fields = AdditionalTempFields(
            appVersion = BuildConfig.VERSION_NAME,
            phoneOS = getPhoneOS(),
            refNo = reference,
            vatIncl = settingsStore.observeSettings().first().enabled,
        )
        repository.startTransaction(amount, fields, cardStateFlow, scope, transactionId, cdpV2Enabled)
    }
}
