/*
 * Handles two alert-dialog buttons, and the constructor used decides which one. Action 0 reprints
 * with mode 1 when enabled is true, then cancels the dialog. Action 1 stores enabled in autoRetry
 * and opens a device list: the card device list on a BluPad5000 and the printer/drawer list
 * otherwise. The Mirivo screen is opened whenever isMicroServicesMirivoEnabled returns true.
 */
package ik.emerge.velsario.receipts.ui

import android.content.DialogInterface
import android.content.Intent
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListActivity
import com.velsario.iksdk.android.mirivo.connectivity.ui.printer.PrinterDrawerDeviceActivity
import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListActivity
import app.strings2.StringTable

/*Handles the buttons of the receipt options alert dialogs*/
public class ReceiptOptionsDialogClickListener private constructor(private val action: Int, private val activity: ReceiptOptionsActivity, private val enabled: Boolean) : DialogInterface.OnClickListener {
  /**
   * Activity first selects action 1, the device-list button.
   */
  public constructor(activity: ReceiptOptionsActivity, enabled: Boolean) : this(1, activity, enabled)

  /**
   * Boolean first selects action 0, the reprint button, so swapping the argument order changes the
   * behaviour.
   */
  public constructor(enabled: Boolean, activity: ReceiptOptionsActivity) : this(0, activity, enabled)

  public override fun onClick(dialog: DialogInterface, which: Int) {
      when (action) {
      0 -> {
          // Print the receipt again when requested, then close the dialog
          if (enabled) {
              val transactionId = activity.transactionId
              // The value from before the update is passed to printReceipt, so the first reprint
              // passes false.
              val mirivoPrinted = activity.mirivoPrinted
              if (!mirivoPrinted) {
                  activity.mirivoPrinted = true
              }
              activity.printReceipt(transactionId, 1, mirivoPrinted)
          }
          // This runs even when enabled is false, so the button always closes the dialog.
          dialog.cancel()
      }

      else -> {
          // The dialog is dismissed before the next screen starts.
          dialog.dismiss()
          val isBluPad5000 = activity.isBluPad5000
          val key = StringTable.a(72879)
          // Open the device list to connect a card device or a printer
          if (isBluPad5000) {
              activity.autoRetry = enabled
              if (activity.bluetoothDeviceViewModel.isMicroServicesMirivoEnabled()) {
                  activity.startActivity(Intent(activity, MirivoDeviceListActivity::class.java))
              } else {
                  val intent = Intent(activity, CardDeviceListActivity::class.java)
                  // The same key, set to false, is also put on the printer intent.
                  intent.putExtra(key, false)
                  // Request codes 1220 and 1011 separate card-device and printer results; the
                  // Mirivo screens start without expecting a result.
                  activity.startActivityForResult(intent, 1220)
              }
          } else {
              activity.autoRetry = enabled
              if (activity.bluetoothDeviceViewModel.isMicroServicesMirivoEnabled()) {
                  activity.startActivity(Intent(activity, PrinterDrawerDeviceActivity::class.java))
              } else {
                  // The full name is needed because the imported PrinterDrawerDeviceActivity is
                  // the Mirivo screen.
                  val intent = Intent(activity, ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceActivity::class.java)
                  // Adds an int extra of 0 under a second key, which only the printer intent
                  // carries.
                  intent.putExtra(StringTable.a(72880), 0)
                  intent.putExtra(key, false)
                  activity.startActivityForResult(intent, 1011)
              }
          }
      }
      }
  }
}
