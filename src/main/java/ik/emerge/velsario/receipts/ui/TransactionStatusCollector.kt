/*
 * Applies a receipt resource to the activity: its data is stored in the status fields, shown, and
 * ends loading, while an error shows a message whose action navigates home.
 */
package ik.emerge.velsario.receipts.ui

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ik.emerge.velsario.receipts.data.ReceiptResponse

suspend fun transactionStatusCollector(activity: ReceiptOptionsActivity, resource: Resource<ReceiptResponse>) 
{
    if (resource.data != null) {
        resource.data?.let { response ->
            activity.hasTransactionStatus = true
            activity.statusTitle = response.statusTitle
            activity.statusColor = response.textColor
            activity.statusDetail = response.text
            activity.statusIcon = response.icon
        }
        // Reads the status back from the activity fields that were just set.
        activity.showStatus(
            activity.statusTitle,
            activity.statusColor,
            activity.statusDetail,
            activity.statusIcon
        )
        activity.setLoadingState(false)
    }
    // Checked apart from data, so a resource carrying both does both; the dialog runs on the main
    // dispatcher, and an error without a message shows nothing.
    resource.error?.let { error ->
        CoroutineScope(Dispatchers.Main).launch {
            error.message?.let { errorMessage ->
                activity.showErrorMessage(
                    title = activity.getString(R.string.general_error),
                    message = errorMessage,
                    icon = R.drawable.ic_something_went_wrong
                ) {
                    activity.navigateToHome()
                }
            }
        }
    }
}
