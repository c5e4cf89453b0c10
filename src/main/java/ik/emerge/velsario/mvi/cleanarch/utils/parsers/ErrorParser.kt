/*
 * Turns any Throwable, or null, into an ErrorState holding a title and message read from string
 * resources. The when checks are tried top to bottom and the first match wins. An object that
 * matches two types gets the earlier branch. Types with no branch fall through to the generic else
 * state. The fields hold ready-made exceptions whose messages use the same resources, so callers
 * can raise errors that parse maps back to known screens.
 */
package ik.emerge.velsario.mvi.cleanarch.utils.parsers

import android.content.Context
import android.content.Intent

import ik.emerge.velsario.R
import ik.emerge.velsario.base.data.state.ErrorState
import ik.emerge.velsario.bratelor.io.exception.BrateLorRetrievalException
import ik.emerge.velsario.bratelor.io.exception.DifferentMerchantException
import ik.emerge.velsario.bratelor.io.exception.EmptyReportException
import ik.emerge.velsario.bratelor.io.exception.HistoryNotSavedException
import ik.emerge.velsario.bratelor.io.exception.PrinterOutOfPaperException
import ik.emerge.velsario.bratelor.io.exception.PrinterRemoteException
import ik.emerge.velsario.mvi.cleanarch.domain.models.exception.GeneralReportException
import ik.emerge.velsario.mvi.cleanarch.domain.models.exception.NetworkException
import ik.emerge.velsario.mvi.cleanarch.domain.models.exception.PersistenceEditException
import ik.emerge.velsario.mvi.cleanarch.domain.models.exception.RoomInsertException
import ik.emerge.velsario.mvi.cleanarch.utils.isNull
import ik.emerge.velsario.receipts.io.ReceiptRetrievalException

import javax.inject.Inject

/**
 * This class maps a given Throwable to a new ErrorState model
 */
class ErrorParser @Inject constructor(private val context: Context) {
    // Internal Errors
    val noPaper = PrinterOutOfPaperException(Exception(context.getString(R.string.error_device_not_connected_to_printer)))
    /**
     * Each field is built once, in the constructor, so every resource string is read once per
     * ErrorParser instance.
     */
    val remotePrinterError = PrinterRemoteException(Exception(context.getString(R.string.error_printing_remote)))
    /**
     * This is a plain Exception, which fails every is check in parse and so always gets the
     * generic else state.
     */
    val printError = Exception(context.getString(R.string.something_went_wrong_printing))
    val emptyReport = EmptyReportException(context.getString(R.string.something_went_wrong_cashups))
    /**
     * DifferentMerchantException has no branch of its own in parse.
     */
    val differentMerchant = DifferentMerchantException()
    val generalError = GeneralReportException(Exception(context.getString(R.string.something_went_wrong)))
    val networkError = NetworkException(Exception(context.getString(R.string.error_network_not_available)))
    val persistenceEditError = PersistenceEditException(Exception(context.getString(R.string.error_saving_locally)))
    val roomInsertError = RoomInsertException(context.getString(R.string.error_saving_locally))
    internal val receiptRetrievalError = ReceiptRetrievalException(context.getString(R.string.emv_response_error))

    /**
     * Parse a given Throwable to an ErrorState
     * Each expected throwable subclass should be handled below
     *
     * @param error The Throwable to be parsed
     *
     * @return an ErrorState based on the provided throwable
     */
    fun parse(error: Throwable?): ErrorState = when {
        // This gives the same generic title and message as the final else branch.
        error.isNull() -> ErrorState(
            context.getString(R.string.something_went_wrong),
            context.getString(R.string.an_error_occurred)
        )
        // Only this branch adds an icon, two button labels and an Intent built from the
        // exception's action. The !! makes parse throw NullPointerException when that action is
        // null.
        error is PrinterOutOfPaperException -> ErrorState(
            context.getString(R.string.error_device_not_connected_to_printer),
            context.getString(R.string.take_photo_of_transaction_receipt),
            R.drawable.ic_printer_out_of_paper,
            context.getString(R.string.capture_photo),
            context.getString(R.string.dismiss),
            Intent(error.action!!)
        )
        // The title here uses the same resource as the message of the remotePrinterError field.
        error is PrinterRemoteException -> ErrorState(
            context.getString(R.string.error_printing_remote),
            context.getString(R.string.printing_remote_error_message)
        )
        // This is the only branch matching an exception type that has no ready-made field above.
        error is BrateLorRetrievalException -> ErrorState(
            context.getString(R.string.report_refresh_unavailable),
            context.getString(R.string.cashup_report_retrieval_failed)
        )
        // A PersistenceEditException, such as the persistenceEditError field, gets a title about
        // local saving plus a failure message.
        error is PersistenceEditException -> ErrorState(
            context.getString(R.string.error_saving_locally),
            context.getString(R.string.error_failed_saving_locally)
        )
        // The title matches the message used to build the emptyReport field.
        error is EmptyReportException -> ErrorState(
            context.getString(R.string.something_went_wrong_cashups),
            context.getString(R.string.cash_up_empty)
        )
        // The networkError field comes back here with the network-unavailable title.
        error is NetworkException -> ErrorState(
            context.getString(R.string.error_network_not_available),
            context.getString(R.string.error_temporary_not_available)
        )
        // This gives the same strings as the null and else cases, so report errors show the
        // generic wording.
        error is GeneralReportException -> ErrorState(
            context.getString(R.string.something_went_wrong),
            context.getString(R.string.an_error_occurred)
        )
        // This failure to save history uses its own message resource, separate from
        // PersistenceEditException.
        error is HistoryNotSavedException -> ErrorState(
            context.getString(R.string.receipt_save_error),
            context.getString(R.string.error_failed_saving_locally_history)
        )
        else -> ErrorState(
            context.getString(R.string.something_went_wrong),
            context.getString(R.string.an_error_occurred)
        )
    }
}
