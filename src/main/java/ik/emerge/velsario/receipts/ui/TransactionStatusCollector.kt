package ik.emerge.velsario.receipts.ui

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ik.emerge.velsario.receipts.data.ReceiptResponse

suspend fun transactionStatusCollector(activity: ReceiptOptionsActivity, it: Resource<ReceiptResponse>) 
{
    // Only a resource with data updates the status fields and hides the loading indicator. A
    // resource with neither data nor error changes nothing.
    if (it.data != null) {
        it.data?.let { settingsState ->
            activity.hasTransactionStatus = true
            activity.label = settingsState.label
            activity.limit = settingsState.limit
            activity.sub = settingsState.sub
            activity.count = settingsState.count
        }
        activity.showStatusFrom(
            activity.label,
            activity.limit,
            activity.sub,
            activity.count
        )
        activity.showLoading(false)
    }
    // Errors are checked separately from data, so a resource carrying both shows the status and
    // the dialog. An error without a message shows no dialog.
    it.error?.let { error ->
        CoroutineScope(Dispatchers.Main).launch {
            error.message?.let { errorMessage ->
                activity.showErrorDialog(
                    title = activity.getString(R.string.general_error),
                    message = errorMessage,
                    drawable = R.drawable.ic_something_went_wrong
                ) {
                    activity.navigateHome()
                }
            }
        }
    }
}
