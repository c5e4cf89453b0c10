/*
 * Shows Bluetooth connectors in a RecyclerView, one row per device, through an AsyncListDiffer
 * that matches rows by device address. Connectors arrive through addBluetoothDeviceInList, which
 * skips any already in the differ's current list, and clearList empties both the differ and the
 * backing list. At bind time, a row whose address equals the last connected MAC address is marked
 * in range if the connection flag for this adapter's datectsType is set. So
 * setLastConnectedMacAddress and the matching set*Connection call must come before binding for the
 * mark to show.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.adapter

import android.bluetooth.BluetoothDevice
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import ik.emerge.velsario.R
import app.binding.ConnectorListItemBinding
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.DatectsType
import ik.emerge.velsario.mvi.cleanarch.utils.viewHolderItemBinding
import app.strings2.StringTable

class BluetoothDeviceAdapter(private val datectsType: DatectsType)
    : RecyclerView.Adapter<BluetoothDeviceAdapter.ViewHolder>() {
    /**
     * Backing list that only grows through addBluetoothDeviceInList; each change is submitted as a
     * copy.
     */
    private val bluetoothDeviceList: MutableList<BluetoothConnector> by lazy {
        arrayListOf()
    }
    /**
     * Starts as a string-table value and is compared with each bound device address.
     */
    private var lastMacAddress: String = StringTable.lookup(55558)
    private var isBluPadConnected = false
    private var isDrawerConnected = false
    private var isPrinterConnected = false
    /**
     * Must be set through setBluetoothDeviceListener before any row is clicked, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: BluetoothItemListener

    private val diffCallBack = object : DiffUtil.ItemCallback<BluetoothConnector>() {
        // The same device reported again as a new connector object keeps its row, because rows are
        // matched by address.
        override fun areItemsTheSame(oldItem: BluetoothConnector, newItem: BluetoothConnector)
                : Boolean = oldItem.bluetoothDevice.address == newItem.bluetoothDevice.address

        // Whether a row is redrawn depends on BluetoothConnector's own equals.
        override fun areContentsTheSame(
            oldItem: BluetoothConnector, newItem: BluetoothConnector
        ): Boolean = oldItem == newItem
    }
    private val asyncListDiffer: AsyncListDiffer<BluetoothConnector>
            = AsyncListDiffer(this, diffCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ViewHolder = ViewHolder(
        parent.viewHolderItemBinding(R.layout.connector_list_item) as ConnectorListItemBinding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            // Reads the differ's list, not bluetoothDeviceList, because positions follow what the
            // differ has already dispatched.
            val item = asyncListDiffer.currentList[position]
            // Only the flag for this adapter's type counts: a BLUE_PAD adapter ignores the printer
            // flag, and any type other than BLUE_PAD or PRINTER uses the drawer flag.
            when (datectsType) {
                DatectsType.BLUE_PAD -> {
                    if (lastMacAddress == item.bluetoothDevice.address && isBluPadConnected) {
                        // This changes the connector in place and nothing here undoes it. It must
                        // run before getIconColor reads isInRange below.
                        item.setInRange()
                    }
                }
                DatectsType.PRINTER -> {
                    if (lastMacAddress == item.bluetoothDevice.address && isPrinterConnected) {
                        item.setInRange()
                    }
                }
                else -> {
                    if (lastMacAddress == item.bluetoothDevice.address && isDrawerConnected) {
                        item.setInRange()
                    }
                }
            }

            viewBinder.apply {
                label = getDeviceName(item.bluetoothDevice)
                description = item.bluetoothDevice.address
                // The icon follows bond state alone, separately from the in-range colour.
                iconResId = getIcon(item.bluetoothDevice)
                labelColor = getIconColor(item)
            }

            // The click handler is set on every bind because view holders are recycled across
            // items.
            itemView.setOnClickListener {
                listener.onBluetoothItemClick(item)
            }
        }
    }

    override fun getItemCount(): Int = asyncListDiffer.currentList.size

    fun setBluetoothDeviceListener(listener: BluetoothItemListener) {
        this.listener = listener
    }

    fun addBluetoothDeviceInList(bluetoothConnector: BluetoothConnector) {
        if (!isAlreadyAdded(bluetoothConnector)) {
            bluetoothDeviceList.add(bluetoothConnector)
            // Submits a fresh copy of the list each time, so AsyncListDiffer diffs every addition.
            asyncListDiffer.submitList(bluetoothDeviceList.toList())
        }
    }

    fun clearList() {
        if (asyncListDiffer.currentList.isNotEmpty()) {
            // The differ is emptied first and the backing list after, so later additions start
            // from an empty list.
            asyncListDiffer.submitList(arrayListOf())
            bluetoothDeviceList.clear()
        }
    }

    /**
     * Uses equals, unlike the differ's address match, so two unequal connectors for one address
     * are both added.
     */
    fun isAlreadyAdded(bluetoothConnector: BluetoothConnector): Boolean =
        asyncListDiffer.currentList.contains(bluetoothConnector)

    fun setLastConnectedMacAddress(address: String) {
        lastMacAddress = address
    }

    fun setBluPadConnection(isBluPadConnected: Boolean) {
        this.isBluPadConnected = isBluPadConnected
    }

    fun setPrinterConnection(isPrinterConnected: Boolean) {
        this.isPrinterConnected = isPrinterConnected
    }

    fun setDrawerConnection(isDrawerConnected: Boolean) {
        this.isDrawerConnected = isDrawerConnected
    }

    private fun getIcon(device: BluetoothDevice): Int {
        return if (device.bondState == BluetoothDevice.BOND_BONDED) {
            R.drawable.circle_connected_icon
        } else {
            R.drawable.circle_close_icon
        }
    }

    private fun getIconColor(bluetoothConnector: BluetoothConnector): Int {
        return if (bluetoothConnector.isInRange) R.color.green_2 else R.color.red_2
    }

    /**
     * A null or blank device name falls back to a string-table value.
     */
    private fun getDeviceName(device: BluetoothDevice): String = if (
            (device.name != null) && (device.name.isNotBlank())) device.name else StringTable.lookup(55561)

    class ViewHolder(val viewBinder: ConnectorListItemBinding)
        : RecyclerView.ViewHolder(viewBinder.root)

    interface BluetoothItemListener {
        fun onBluetoothItemClick(bluetoothConnector: BluetoothConnector)
    }
}
