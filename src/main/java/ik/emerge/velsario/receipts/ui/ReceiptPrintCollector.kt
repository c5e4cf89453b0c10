/*
 * Collects receipt text from a flow, logs each value, and sends each non-empty one to the
 * Bluetooth printer through the device list view model.
 */
package ik.emerge.velsario.receipts.ui

import android.util.Log
import android.widget.Toast
import ik.emerge.velsario.helper.utils.showToast
import kotlinx.coroutines.flow.FlowCollector
import app.strings2.StringTable

class ReceiptPrintCollector(private val activity: ReceiptOptionsActivity) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                Log.d(StringTable.decode(37744), StringTable.decode(37743) + value)
                // Empty values are only logged, so the progress dialog stays open for them.
                if (value.isNotEmpty()) {
                    activity.mirivoDeviceListViewModel.printBluetoothReceipt(
                        value,
                        {
                            // The first callback only closes the progress dialog.
                            activity.progressDialog.dismiss()
                        },
                        {
                            // The second callback reports the failure with a toast and a
                            // failed-to-connect alert.
                            activity.showToast(StringTable.decode(22713), Toast.LENGTH_SHORT)
                            activity.showAlertFailedToConnect(StringTable.decode(22715), StringTable.decode(22714), true)
                        })
                }
            }
        }
