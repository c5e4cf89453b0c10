/*
 * Shows one device setting row whose icon and title follow a boolean connection flow, with the
 * title text chosen by the Setting it was built for. The constructor sends clicks on every
 * clickable part of the row to the same onItemClick callback. collectState then refreshes the icon
 * and label together for each emitted value.
 */
package ik.emerge.velsario.settings.components

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.binding.DeviceSettingBinding
import app.settings2.SettingsState
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.setImageDrawableRes
import ik.emerge.velsario.settings.data.Setting
import kotlinx.coroutines.flow.Flow

class SettingComponent(
    lifecycleOwner: LifecycleOwner,
    private val setting: Setting,
    private val binding: DeviceSettingBinding,
    private val onItemClick: () -> Unit
) : LifecycleComponent<SettingsState>(lifecycleOwner) {

    /**
     * Taken from the bound root view, so string lookups in updateLabel resolve against that view's
     * context.
     */
    val context: Context = binding.root.context

    /**
     * Root, title, refresh and find-device all call onItemClick, so a tap on any of them triggers
     * the same action.
     */
    init {
        binding.root.setOnClickListener { onItemClick() }
        binding.title.setOnClickListener { onItemClick() }
        binding.refresh.setOnClickListener { onItemClick() }
        binding.findDevice.setOnClickListener { onItemClick() }
    }

    private fun updateIcon(isConnected: Boolean) {
        binding.refresh.setImageDrawableRes(if (isConnected) R.drawable.ic_connected else R.drawable.ic_refresh_blue)
    }

    private fun updateLabel(isConnected: Boolean) {
        // The when is used as an expression with no else branch, so each Setting value needs its
        // own case here. For example, CASH_DRAWER with false shows cash_drawer_disconnected_title.
        binding.title.text = when (setting) {
            Setting.DATECTS_DEVICE -> {
                if (isConnected) context.getString(R.string.mirivo_device_status) else context.getString(R.string.settings_tap_to_find_title)
            }
            Setting.CASH_DRAWER -> {
                if (isConnected) context.getString(R.string.cash_drawer_connected_title) else context.getString(R.string.cash_drawer_disconnected_title)
            }
            Setting.BT_PRINTER -> {
                if (isConnected) context.getString(R.string.bt_printer_connected_title) else context.getString(R.string.bt_printer_disconnected_title)
            }
        }
    }

    override fun collectState(connectionStatusFlow: Flow<Boolean>, viewStateFlow: Flow<SettingsState>) {
        // Icon and label are updated from the same flag, so the two always show the same
        // connection state.
        connectionStatusFlow.collectIn(lifecycleOwner) { isConnected ->
            updateIcon(isConnected)
            updateLabel(isConnected)
        }
    }

}
