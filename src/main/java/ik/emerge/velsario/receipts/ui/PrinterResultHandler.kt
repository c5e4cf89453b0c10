/*
 * Takes a printer result string, closes the progress dialog, and then either reports a connection
 * failure or shows the result text as a toast.
 */
package ik.emerge.velsario.receipts.ui

import android.widget.Toast
import ik.emerge.velsario.helper.utils.showToast
import app.strings2.StringTable

class PrinterResultHandler(private val activity: ReceiptOptionsActivity) : (String) -> Unit {
            override fun invoke(result: String) {
                activity.progressDialog.dismiss()
                // A result that contains this marker gets a short toast plus a failure alert built
                // from the same marker; any other result is shown as it is.
                if (result.contains(StringTable.decode(35919))) {
                    activity.showToast(StringTable.decode(35920), Toast.LENGTH_SHORT)
                    activity.showAlertFailedToConnect(
                        StringTable.decode(35919),
                        StringTable.decode(35921), true
                    )
                } else {
                    activity.showToast(result, Toast.LENGTH_SHORT)
                }
            }
        }
