/*
 * Starts a Mirivo transaction after checking the cached BIN list version, and builds extra fields
 * from the profile settings. useMicroservicesBinList reads the cached version. A non-empty version
 * is checked against binListRepository and stored when it is known; an empty one makes it fetch
 * the BIN list first. Each path then builds AdditionalTempFields and calls startTransaction2. The
 * returned flow is cold, so all of this reruns on each collection, and getResourceFlow exposes the
 * repository's result stream separately.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.android.common.utils.getPhoneOS
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields

import app.strings2.StringTable
import app.ui.state2.PaymentEvent

import ik.emerge.velsario.binlist.BinListRepository
import ik.emerge.velsario.binlist.BinListRepository2
import ik.emerge.velsario.settings.ProfileSettingsRepository
import ik.emerge.velsario.transaction.mirivo.microservices.data.MirivoTransactionRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class StartMirivoTransactionUseCase(
    private val transactionRepository: MirivoTransactionRepository,
    private val binListRepository: BinListRepository,
    private val binListStore: BinListRepository2,
    private val settingsStore: ProfileSettingsRepository
) {

    /**
     * Takes only the first settings value, suspending until the store emits one; vatIncl copies
     * that value's enabled flag.
     */
    private suspend fun getAdditionalTempFields(): AdditionalTempFields {
        val fields = settingsStore.observeSettings().first()

        return AdditionalTempFields(
            appVersion = StringTable.decode(36649),
            phoneOS = getPhoneOS(),
            vatIncl = fields.enabled
        )
    }

    fun getResourceFlow(): StateFlow<Resource<PaymentEvent>> {
        return transactionRepository.observeResult()
    }

    /**
     * Reads the cached BIN list version, stores it when it is a known version, and
     * starts a Mirivo transaction.
     */
    fun useMicroservicesBinList(
        amount: Int,
        reference: String?,
        isIkcrdProd: Boolean
    ): Flow<Resource<PaymentEvent>> = flow {
        // first() suspends until the store emits once, and the version string picks between the
        // check-and-store path and the fetch path.
        val cachedBinList = binListStore.getBinFlow().first()
        val versionId = cachedBinList.version

        if (versionId.isNotEmpty()) {
            // This branch has no try, so exceptions from isKnownBin, the settings read or
            // startTransaction2 reach the collector instead of being emitted.
            val isVersionExists = binListRepository.isKnownBin(versionId)
            val additionalTempFields = getAdditionalTempFields()
            // On this path the flow completes without emitting anything.
            if (isVersionExists) {
                // Known version: store it, then start the transaction
                additionalTempFields.also {
                    binListRepository.storeBinList(versionId)
                }
                transactionRepository.startTransaction2(
                    amount = amount,
                    fields = additionalTempFields,
                    orderId = reference,
                    ntlg = isIkcrdProd
                )
            } else{
                transactionRepository.startTransaction2(
                    amount = amount,
                    fields = additionalTempFields,
                    orderId = reference,
                    ntlg = isIkcrdProd
                )
            }
        } else {
            // The fetch must finish before the fields are built, so a failed fetch skips the
            // settings read and the transaction start.
            try {
                // No version ID - fetch the BIN list
                binListRepository.fetchBinList()

                val additionalTempFields = getAdditionalTempFields()

                transactionRepository.startTransaction2(
                    amount = amount,
                    fields = additionalTempFields,
                    orderId = reference,
                    ntlg = isIkcrdProd
                )
            } catch (e: Exception) {
                // Turns any exception from the fetch, the settings read or the start into an error
                // value, so the flow then completes normally.
                emit(Resource.error(e))
            }
        }
    }
}
