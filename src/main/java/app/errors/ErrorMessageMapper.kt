/*
 * Maps a Throwable to the ErrorDetails the UI shows: a localized message and title, an optional
 * drawable, a button layout and a dismissable flag. The class also builds ready-made exception
 * instances whose causes or messages reuse the same string resources, so code that throws them and
 * toErrorState show matching text. All strings come from the Context passed in, and each field
 * resolves its string once, when the mapper is constructed.
 */
package app.errors

import android.content.Context
import android.content.Intent

import com.belrirex.sdk.vend.prepaid.io.SessionExpiredException

import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.ErrorComponentType
import ik.emerge.velsario.bratelor.io.exception.BrateLorRetrievalException
import ik.emerge.velsario.bratelor.io.exception.DifferentMerchantException
import ik.emerge.velsario.bratelor.io.exception.EmptyReportException
import ik.emerge.velsario.bratelor.io.exception.HistoryNotSavedException
import ik.emerge.velsario.bratelor.io.exception.PrinterOutOfPaperException
import ik.emerge.velsario.bratelor.io.exception.PrinterRemoteException
import ik.emerge.velsario.bratelor.summary.data.exception.FetchCurrentBrateLorException
import ik.emerge.velsario.common.data.exception.GeneralReportException
import ik.emerge.velsario.common.data.exception.NetworkException
import ik.emerge.velsario.common.data.exception.PersistenceEditException
import ik.emerge.velsario.common.data.exception.RoomInsertException
import ik.emerge.velsario.helper.utils.isNull
import ik.emerge.velsario.receipts.io.ReceiptRetrievalException
import app.error.ErrorDetails

class ErrorMessageMapper(private val context: Context) {

    /**
     * Its cause text is the no_paper string, the same message toErrorState shows for this type.
     */
    val noPaperException =
        PrinterOutOfPaperException(
            errorCause = Exception(context.getString(R.string.no_paper)),
        )
    val printerRemoteException =
        PrinterRemoteException(errorCause = Exception(context.getString(R.string.printer_error)))
    /**
     * This is a plain Exception rather than one of the subtypes toErrorState checks, so passing it
     * to toErrorState ends in the general else branch.
     */
    val brateLorReportException = Exception(context.getString(R.string.bratelor_report_error))
    val emptyReportException = EmptyReportException(context.getString(R.string.bratelor_report_empty))
    /**
     * Unlike the other fields, this one carries no localized text, and DifferentMerchantException
     * has no branch of its own in toErrorState.
     */
    val differentMerchantException = DifferentMerchantException()
    val generalReportException =
        GeneralReportException(errorCause = Exception(context.getString(R.string.general_error)))
    val networkException =
        NetworkException(errorCause = Exception(context.getString(R.string.network_disconnected)))
    val persistenceEditException =
        PersistenceEditException(errorCause = Exception(context.getString(R.string.io_edit_error)))
    /**
     * The string goes in directly as errorMessage rather than as a wrapped cause.
     * RoomInsertException has no dedicated branch in toErrorState, so it gets the general error
     * unless its type extends a listed one.
     */
    val roomInsertException =
        RoomInsertException(errorMessage = context.getString(R.string.io_edit_error))
    /**
     * Marked internal, so it is visible only within this module, and ReceiptRetrievalException
     * likewise has no dedicated branch below.
     */
    internal val receiptRetrievalException = ReceiptRetrievalException(
        context.getString(R.string.receipt_retrieval_error)
    )

    /**
     * Branches are tried from top to bottom and the first match wins, so if one listed type
     * extends another, reordering them changes which details a caller gets. Every branch uses
     * POSITIVE_BUTTON_SUPPORT_CTA except out-of-paper, which adds a negative button.
     */
    fun toErrorState(e: Throwable?): ErrorDetails {
        return when {
            // Only this branch omits the dismissable argument, so the result keeps the
            // ErrorDetails default for that flag, while every other branch sets it to true.
            e.isNull() -> {
                ErrorDetails(
                    context.getString(R.string.general_error),
                    context.getString(R.string.general_error_title),
                    componentType = ErrorComponentType.POSITIVE_BUTTON_SUPPORT_CTA,
                )
            }
            // This is the only branch that attaches an Intent. e.action must be non-null, because
            // the !! operator throws NullPointerException otherwise.
            e is PrinterOutOfPaperException -> {
                ErrorDetails(
                    context.getString(R.string.no_paper),
                    context.getString(R.string.no_paper_title),
                    errorCode = R.drawable.ic_no_printing_paper,
                    description = context.getString(R.string.retry),
                    actionLabel = context.getString(R.string.cancel),
                    intent = Intent(e.action!!),
                    dismissable = true,
                    componentType = ErrorComponentType.POSITIVE_BUTTON_NEGATIVE_BUTTON_SUPPORT_CTA,
                )
            }
            // The fetch, retrieval, network and general report branches also set errorCode to a
            // drawable, and the other typed branches leave it at its default.
            e is FetchCurrentBrateLorException -> {
                ErrorDetails(
                    context.getString(R.string.bratelor_fetch_error_msg),
                    context.getString(R.string.bratelor_fetch_error_title),
                    errorCode = R.drawable.ik_error,
                    dismissable = true,
                    componentType = ErrorComponentType.POSITIVE_BUTTON_SUPPORT_CTA,
                )
            }
            e is PrinterRemoteException -> {
                ErrorDetails(
                    context.getString(R.string.printer_error),
                    context.getString(R.string.printer_error_title),
                    dismissable = true,
                    componentType = ErrorComponentType.POSITIVE_BUTTON_SUPPORT_CTA,
                )
            }
            e is BrateLorRetrievalException -> {
                ErrorDetails(
                    context.getString(R.string.bratelor_retrieval_error),
                    context.getString(R.string.bratelor_retrieval_error_title),
                    errorCode = R.drawable.ik_error,
                    dismissable = true,
                    componentType = ErrorComponentType.POSITIVE_BUTTON_SUPPORT_CTA,
                )
            }
            e is PersistenceEditException -> {
                ErrorDetails(
                    context.getString(R.string.io_edit_error),
                    context.getString(R.string.io_storage_error_title),
                    dismissable = true,
                    componentType = ErrorComponentType.POSITIVE_BUTTON_SUPPORT_CTA,
                )
            }
            e is EmptyReportException -> {
                ErrorDetails(
                    context.getString(R.string.bratelor_report_empty),
                    context.getString(R.string.bratelor_empty_report_title),
                    dismissable = true,
                    componentType = ErrorComponentType.POSITIVE_BUTTON_SUPPORT_CTA,
                )
            }
            // The message is the same network_disconnected string that networkException wraps,
            // paired with the network_error title.
            e is NetworkException -> {
                ErrorDetails(
                    context.getString(R.string.network_disconnected),
                    context.getString(R.string.network_error),
                    errorCode = 2131231259,
                    dismissable = true,
                    componentType = ErrorComponentType.POSITIVE_BUTTON_SUPPORT_CTA,
                )
            }
            e is GeneralReportException -> {
                ErrorDetails(
                    context.getString(R.string.general_error),
                    context.getString(R.string.general_error_title),
                    errorCode = R.drawable.ik_error,
                    dismissable = true,
                    componentType = ErrorComponentType.POSITIVE_BUTTON_SUPPORT_CTA,
                )
            }
            e is HistoryNotSavedException -> {
                ErrorDetails(
                    context.getString(R.string.bratelor_history_save_error),
                    context.getString(R.string.bratelor_history_save_error_title),
                    dismissable = true,
                    componentType = ErrorComponentType.POSITIVE_BUTTON_SUPPORT_CTA,
                )
            }
            e is SessionExpiredException -> {
                ErrorDetails(
                    context.getString(R.string.session_expired_error),
                    context.getString(R.string.session_expired_title),
                    dismissable = true,
                    componentType = ErrorComponentType.POSITIVE_BUTTON_SUPPORT_CTA,
                )
            }
            else -> {
                // Any other non-null Throwable, including a plain Exception such as
                // brateLorReportException, lands here with the same text as the null case but
                // marked dismissable.
                ErrorDetails(
                    context.getString(R.string.general_error),
                    context.getString(R.string.general_error_title),
                    dismissable = true,
                    componentType = ErrorComponentType.POSITIVE_BUTTON_SUPPORT_CTA,
                )
            }
        }
    }
}
