package ik.emerge.velsario.receipts.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.receipts.ReceiptRepository
import kotlinx.coroutines.flow.SharedFlow
import results.SettingsState

class ObserveReceiptUseCase(private val receiptRepository: ReceiptRepository) {

    /**
     * Returns the repository stream as is, keyed by both sale id and VAT number.
     */
    fun observeReceipt(saleId: Long, vatNumber: String): SharedFlow<Resource<SettingsState>> {
        return receiptRepository.observeReceipt(saleId, vatNumber)
    }
}
