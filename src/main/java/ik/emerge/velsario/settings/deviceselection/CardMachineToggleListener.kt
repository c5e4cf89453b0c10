/*
 * Reacts to a device switch on the card-machine settings screen, with selectionType choosing the
 * device the switch controls. Turning a switch on starts a device flow on the activity. Turning it
 * off clears the related settings through the activity's view models. All work runs inside
 * activity.run, so unqualified calls and fields resolve on CardMachineSelectionActivity.
 */
package ik.emerge.velsario.settings.deviceselection

import android.content.Intent
import android.widget.CompoundButton
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListActivity
import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListActivity
import app.strings2.StringTable
import java.io.IOException

class CardMachineToggleListener(
    private val activity: CardMachineSelectionActivity,
    private val selectionType: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isSelected: Boolean) {
        // 0: bluetooth printer, 1: card machine, any other value: cash drawer
        activity.run {
            when (selectionType) {
                0 -> {
                    if (isSelected) {
                        // The printer flow opens only when the activity's updatingSwitch is set;
                        // otherwise switching on does nothing here.
                        if (updatingSwitch) {
                            openPrinterDrawerDevice()
                        }
                    } else {
                        // Switching the printer off clears auto-print, disables the printer in the
                        // SDK and then drops the Bluetooth connection.
                        getCardMachineViewModel().setAutoPrintEnabled(false)
                        getCardMachineViewModel().setPrinterEnabled(false)
                        getBluetoothDeviceViewModel().disconnect()
                    }
                }
                1 -> {
                    if (isSelected) {
                        // Which device list opens depends on whether Mirivo microservices are
                        // enabled.
                        val session = Intent(this, if (getBluetoothDeviceViewModel().isMicroServicesMirivoEnabled()) MirivoDeviceListActivity::class.java else CardDeviceListActivity::class.java)
                        // Adds a false boolean extra whose key comes from the string table.
                        session.putExtra(StringTable.decode(71375),false)
                        launchForResult(session)
                    } else {
                        // Switching the card machine off leaves the work to the activity's
                        // toggleBluetoothConnection rather than clearing settings here.
                        toggleBluetoothConnection()
                    }
                }
                else -> {
                    if (isSelected) {
                        if (updatingSwitch) {
                            openPrinterDrawer()
                        }
                    } else {
                        getCardMachineViewModel().setCashDrawerEnabled(false)
                        // The drawer is closed only while a card device session is open. An
                        // IOException from closing is printed, and the switch still stays off.
                        if (getBluetoothDeviceViewModel().isCardDeviceSessionOpen()) {
                            try {
                                getBluetoothDeviceViewModel().closeCashDrawer()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }
}
