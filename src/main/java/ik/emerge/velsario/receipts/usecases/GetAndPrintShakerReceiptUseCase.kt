/*
 * Follows the same flow as the Sunmi use case: emit loading, then one success or error. It fetches
 * a receipt document and prints it through the Mirivo transaction repository. This version uses no
 * !!. A missing error or a missing document is reported as an error built from a string table
 * entry, and Exceptions thrown inside are still caught and emitted as errors.
 */
package ik.emerge.velsario.receipts.usecases

import android.os.RemoteException
import app.errors.ErrorMessageMapper
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.bratelor.io.exception.PrinterOutOfPaperException
import ik.emerge.velsario.receipts.ReceiptRepository
import ik.emerge.velsario.transaction.mirivo.microservices.data.MirivoTransactionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

class GetAndPrintShakerReceiptUseCase constructor(
    private val receiptRepository: ReceiptRepository,
    private val mirivoRepository: MirivoTransactionRepository,
    private val resourceProvider: ErrorMessageMapper,
    private val settings: FeatureFlagRepository,
) {

    fun printReceipt(saleId: Long, vatNumber: String, reprint: Boolean, items: Int): Flow<Resource<String>> = flow {
        run {
            // The loading value is emitted before any repository call, so collectors can show
            // progress while fetching.
            emit(Resource.loading(StringTable.get(2967)))
            val receiptResource =
                receiptRepository.fetchReceiptDocument(saleId, vatNumber, reprint, items)
            if (receiptResource.status == Resource.Status.ERROR) {
                // An ERROR without a throwable still produces an error, using a fallback string.
                // The return ends the flow so that printing never starts.
                receiptResource.error?.let { emit(it.toResourceError()) } ?: emit(Resource.error(Throwable(StringTable.get(2968))))
                return@flow
            }

            val document = receiptResource.data
            // Any non-error status with no document counts as a failure, so mirivoRepository is
            // never called with null.
            if (document == null) {
                emit(Resource.error(Throwable(StringTable.get(2971))))
                return@flow
            }

            // The document is printed through the Mirivo repository, not the receipt repository.
            val printResource = mirivoRepository.printReceipt(document, settings.receiptsLogoEnabled)

            if (printResource.status == Resource.Status.SUCCESS) {
                // Fall back to a message if the printed data is null
                emit(Resource.success(printResource.data ?: StringTable.get(2969)))
            } else {
                // Every status other than SUCCESS ends up here. If it has no throwable, a separate
                // fallback message is used.
                printResource.error?.let { emit(it.toResourceError()) } ?: emit(Resource.error(Throwable(StringTable.get(2970))))
            }
        }
    }.catch { e ->
        if (e is Exception) emit(Resource.error(e)) else throw e
    }

    /**
     * This maps errors the same way as the Sunmi use case.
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
