/*
 * Runs as a callback once printing finishes: it always closes the activity's progress dialog, and
 * only a result code of 2 leads to a print message dialog.
 */
package ik.emerge.velsario.receipts.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.strings2.StringTable

class PrinterResultAction(val activity: ReceiptOptionsActivity, val printerResult:Int) : () -> Unit {
            override fun invoke() {
                activity.progressDialog.dismiss()
                // The dialog is skipped when the isBluPad5000 flag is set or the activity is
                // already destroyed, and it is launched on the main dispatcher.
                if (printerResult == 2 &&
                    !activity.isBluPad5000 && !activity.isDestroyed
                ) {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.showPrintMessageDialog(StringTable.decode(22832), 3)
                    }
                }
            }
        }
