/*
 * Builds a cold flow that fetches receipt data for a sale, turns it into printable text, and
 * reports progress as Resource values. A loading value comes first, then a success or an error.
 * Repository errors go through toResourceError, so out-of-paper and remote failures get messages
 * from the mapper. Any Exception thrown inside the flow is caught and emitted as an error.
 */
package ik.emerge.velsario.receipts.usecases

import android.os.RemoteException
import app.errors.ErrorMessageMapper
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.bratelor.io.exception.PrinterOutOfPaperException
import ik.emerge.velsario.receipts.ReceiptRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

class GetAndPrintPrintSunmiReceiptUseCase(
    private val receiptRepository: ReceiptRepository,
    private val resourceProvider: ErrorMessageMapper,
    private val settings: FeatureFlagRepository,
) {

    fun printReceipt(saleId: Long, vatNumber: String, reprint: Boolean, items: Int): Flow<Resource<String>> = flow {
        run {
            emit(Resource.loading(StringTable.get(77424)))
            val receiptResource =
                receiptRepository.fetchReceiptData(saleId, vatNumber, reprint, items)
            if (receiptResource.status == Resource.Status.ERROR) {
                // The !! assumes an ERROR resource always carries a throwable. A null one throws
                // NullPointerException, which the catch below emits as an error value.
                emit(receiptResource.error!!.toResourceError())
                return@flow
            }
            // Any status other than ERROR with null data throws here and is also turned into an
            // error by the catch.
            val receiptDataResource = receiptResource.data!!
            val printResource = receiptRepository.fetchReceiptText(receiptDataResource, settings.receiptsLogoEnabled)
            if (printResource.status == Resource.Status.SUCCESS) {
                emit(Resource.success(printResource.data?: StringTable.get(77425)))
            } else {
                emit(printResource.error!!.toResourceError())
            }
        }
    }.catch { e ->
        if (e is Exception) emit(Resource.error(e)) else throw e
    }

    /**
     * Out-of-paper and remote exceptions are replaced by the mapper's messages. Any other
     * throwable is wrapped unchanged.
     */
    private fun Throwable.toResourceError(): Resource<String> {
        return if (this is PrinterOutOfPaperException) {
            Resource.error(resourceProvider.noPaperException)
        } else if (this is RemoteException) {
            Resource.error(resourceProvider.printerRemoteException)
        } else {
            Resource.error(this)
        }
    }
}
