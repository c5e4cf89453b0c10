/*
 * Shows Bluetooth connectors as rows with a name, an address and a tinted status icon. ListAdapter
 * diffs each submitted list by MAC address. The owner supplies items through
 * addBluetoothDeviceInList, setBluetoothDeviceList or clearList, and stores connection flags and
 * the last connected address through setters. onBindViewHolder uses that state to mark the
 * matching connector as in range before ViewHolder.bind draws it green. Row clicks go to the
 * listener from setDeviceSelectListener.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui

import android.bluetooth.BluetoothDevice
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.strings2.StringTable
import com.velsario.iksdk.android.mirivo.R
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.velsario.iksdk.android.mirivo.connectivity.helpers.requestName
import com.velsario.iksdk.android.mirivo.connectivity.helpers.requestState
import com.velsario.iksdk.android.mirivo.databinding.ListItemConnectorBinding
import com.velsario.iksdk.mirivo.data.DeviceType

/**
 * Adapter class for displaying Bluetooth devices in a RecyclerView using ListAdapter.
 */
class BluetoothDeviceAdapter(private val deviceType: DeviceType) : ListAdapter<BluetoothConnector, BluetoothDeviceAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * These flags and lastMacAddress are read only in onBindViewHolder, so a setter changes a row
     * only when that row is bound again.
     */
    private var isBluPadConnected: Boolean = false
    private var isDrawerConnected: Boolean = false
    private var isPrinterConnected: Boolean = false
    private var lastMacAddress: String = StringTable.get(20870)
    /**
     * This stays unset until setDeviceSelectListener runs, and a row click before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: BluetoothItemListener

    interface BluetoothItemListener {
        fun onBluetoothItemClick(connector: BluetoothConnector)
    }

    companion object {
        /**
         * A new connector object with an address already in the list updates that row in place
         * instead of inserting one. The row is rebound only when equals on the old and new
         * connectors returns false.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BluetoothConnector>() {
            override fun areItemsTheSame(oldItem: BluetoothConnector, newItem: BluetoothConnector): Boolean {
                return oldItem.bluetoothDevice.address == newItem.bluetoothDevice.address
            }

            override fun areContentsTheSame(oldItem: BluetoothConnector, newItem: BluetoothConnector): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * ViewHolder class to represent each device item.
     */
    class ViewHolder(val binding: ListItemConnectorBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun getDeviceName(device: BluetoothDevice): String {
            return device.requestName(binding.root.context)
        }

        private fun getIcon(device: BluetoothDevice): Int {
            return device.requestState(binding.root.context)
        }

        private fun getIconColor(bluetoothConnector: BluetoothConnector): Int {
            return if (bluetoothConnector.isInRange) android.R.color.holo_green_dark else R.color.color_error
        }

        fun bind(connector: BluetoothConnector) {
            val device = connector.bluetoothDevice
            // The id from requestState is loaded as a drawable, and the !! throws a
            // NullPointerException if no drawable comes back.
            val icon: Drawable = ResourcesCompat.getDrawable(binding.root.resources, getIcon(device), null)!!
            val color: Int = ResourcesCompat.getColor(binding.root.resources, getIconColor(connector), null)

            DrawableCompat.setTint(icon, color)

            // Set text views within the device item
            binding.name.text = getDeviceName(connector.bluetoothDevice)
            binding.description.text = connector.bluetoothDevice.address
            binding.icon.setImageDrawable(icon)
        }
    }

    fun setDeviceSelectListener(listener: BluetoothItemListener) {
        this.listener = listener
    }

    /**
     * A connector whose address is already listed is ignored, so repeated discovery results for
     * one device give a single row. Otherwise a new list is built and submitted, because
     * ListAdapter diffs against the submitted list and does not react to mutation.
     */
    fun addBluetoothDeviceInList(connector: BluetoothConnector) {
        println(StringTable.get(20874))
        // Check if the list already contains a device with the same address
        if (currentList.any { it.bluetoothDevice.address == connector.bluetoothDevice.address }) {
            return
        } else {
            // Create a new list with the new connector added to the end
            val newList = currentList + connector
            // Submit the new list to the ListAdapter
            submitList(newList)
        }
    }

    /**
     * Submitting null empties the adapter, and currentList then reads as an empty list.
     */
    fun clearList() {
        submitList(null)
    }

    /**
     * Passing null clears the list, the same as clearList.
     */
    fun setBluetoothDeviceList(list: List<BluetoothConnector>?) {
        submitList(list)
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

    fun setLastConnectedMacAddress(lastMacAddress: String) {
        this.lastMacAddress = lastMacAddress
    }

    /**
     * Inflate the list item layout and create a new ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_connector, parent, false)
        val binding = ListItemConnectorBinding.bind(view)
        return ViewHolder(binding)
    }

    /**
     * Bind the data (Bluetooth device) to the ViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = getItem(position)

        // The adapter's deviceType picks which flag counts: BLUPAD uses the BluPad flag, PRINTER
        // uses the printer flag and every other type uses the drawer flag. For example, with
        // PRINTER and isPrinterConnected true, only the row whose address equals lastMacAddress is
        // marked in range.
        when (deviceType) {
            DeviceType.BLUPAD -> {
                if (lastMacAddress == device.bluetoothDevice.address && isBluPadConnected) {
                    // setInRange changes the connector object itself, so the mark stays on that
                    // item in currentList, and bind reads it next through isInRange.
                    device.setInRange()
                }
            }
            DeviceType.PRINTER -> {
                if (lastMacAddress == device.bluetoothDevice.address && isPrinterConnected) {
                    device.setInRange()
                }
            }
            else -> {
                if (lastMacAddress == device.bluetoothDevice.address && isDrawerConnected) {
                    device.setInRange()
                }
            }
        }
        holder.bind(device)

        // A fresh listener is set on every bind, so a recycled row reports the connector it now
        // shows.
        holder.itemView.setOnClickListener {
            listener.onBluetoothItemClick(device)
        }
    }
}
