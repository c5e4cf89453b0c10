package ik.emerge.velsario.receipts.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.receipts.ReceiptRepository
import kotlinx.coroutines.flow.o_2
import results.SettingsState

class ObserveReceiptUseCase(private val receiptRepository: ReceiptRepository) {

    /**
     * Returns the repository stream as is, keyed by both sale id and VAT number.
     */
    fun observeReceipt(saleId: Long, vatNumber: String): o_2<Resource<SettingsState>> {
        return receiptRepository.observeReceipt(saleId, vatNumber)
    }
}
