/*
 * Lists Bluetooth connectors for the one device category given at construction, showing each
 * device's name, address, pairing state and in-range state, and forwards row taps to listener.
 * Connectors arrive one at a time through addConnector, which keeps a private backing list and
 * submits copies to the AsyncListDiffer. Binding and the item count read the differ's currentList.
 * The caller sets the connection flags and lastConnectedMacAddress, which decide at bind time
 * whether the row for the last connected device is marked in range.
 */
package ik.emerge.velsario.base.ui.adapters

import android.bluetooth.BluetoothDevice
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConnectorListItemBinding
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import ik.emerge.velsario.R
import ik.emerge.velsario.bluetoothdevices.data.models.DatectsType
import ik.emerge.velsario.helper.utils.inflateBinding
import app.strings2.StringTable

class BluetoothDeviceAdapter(private val type: DatectsType) :
    RecyclerView.Adapter<BluetoothDeviceAdapter.ViewHolder>() {
    /**
     * Backing list that addConnector appends to and clearList empties; only copies of it reach the
     * differ.
     */
    private val bluetoothDeviceList: MutableList<BluetoothConnector> by lazy { mutableListOf() }

    class ViewHolder(val binding: ConnectorListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Adds a connector unless an equal one is already added, so duplicates are ignored. A copy of
     * the backing list is submitted, so later additions don't change the list the differ holds.
     */
    fun addConnector(bluetoothDevice: BluetoothConnector) {
        if (!bluetoothDeviceList.contains(bluetoothDevice)) {
            bluetoothDeviceList.add(bluetoothDevice)
            differ.submitList(bluetoothDeviceList.toList())
        }
    }

    /**
     * Checks the differ's currentList rather than the backing list, so a connector just added can
     * read as absent until its diff is applied.
     */
    fun isConnectorAdded(bluetoothDevice: BluetoothConnector) =
        differ.currentList.contains(bluetoothDevice)

    interface OnDeviceClickListener {
        fun onDeviceClick(bluetoothDevice: BluetoothConnector)
    }

    /**
     * Read on every row tap; a tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnDeviceClickListener
    /**
     * Each flag is consulted only for its type: bluPadConnection for BLUE_PAD, printerConnection
     * for PRINTER, drawerConnection for any other type.
     */
    var bluPadConnection = false
    var printerConnection = false
    var drawerConnection = false

    /**
     * Compared with each connector's device address during binding; its initial value comes from
     * the string table.
     */
    var lastConnectedMacAddress = StringTable.get(20185)

    private val differ =
        AsyncListDiffer(this, DiffCallback())

    private class DiffCallback : DiffUtil.ItemCallback<BluetoothConnector>() {
        override fun areItemsTheSame(
            oldItem: BluetoothConnector, newItem: BluetoothConnector
        ): Boolean {
            // Rows are identified by device address, so two connector objects for the same device
            // count as the same row.
            return oldItem.bluetoothDevice.address == newItem.bluetoothDevice.address
        }

        override fun areContentsTheSame(
            oldItem: BluetoothConnector, newItem: BluetoothConnector
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = parent.inflateBinding(R.layout.connector_list_item) as ConnectorListItemBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val connector = differ.currentList[position]
        // Example: with type PRINTER, printerConnection true and lastConnectedMacAddress equal to
        // this row's address, setInRange is called on the connector itself before the isInRange
        // check below picks the icon color.
        if (type == DatectsType.BLUE_PAD) {
            if (lastConnectedMacAddress == connector.bluetoothDevice.address && bluPadConnection) {
                connector.setInRange()
            }
        } else if (type == DatectsType.PRINTER) {
            if (lastConnectedMacAddress == connector.bluetoothDevice.address && printerConnection) {
                connector.setInRange()
            }
        } else if (lastConnectedMacAddress == connector.bluetoothDevice.address && drawerConnection) {
            connector.setInRange()
        }

        with(holder.binding) {
            description = connector.bluetoothDevice.let {
                // A device with a null or blank name shows a fallback string from the string table
                // instead.
                if (it.name.isNullOrBlank()) {
                    StringTable.get(20191)
                } else {
                    it.name
                }
            }
            label = connector.bluetoothDevice.address
            // Only BOND_BONDED counts as paired, so a device still bonding gets the available
            // label.
            labelColor = if (connector.bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
                R.drawable.device_label_paired
            } else {
                R.drawable.device_label_available
            }
            iconResId = if (connector.isInRange()) {
                R.color.new_color_password_success
            } else {
                R.color.new_red
            }
        }
        // The click reports the connector bound here; a recycled holder gets a new listener on its
        // next bind.
        holder.itemView.setOnClickListener {
            listener.onDeviceClick(connector)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Both the differ and the backing list are reset only when the shown list has rows; afterwards
     * addConnector starts again from an empty backing list.
     */
    fun clearList() {
        if (differ.currentList.isNotEmpty()) {
            differ.submitList(ArrayList<BluetoothConnector>())
            bluetoothDeviceList.clear()
        }
    }
}
