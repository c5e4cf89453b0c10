/*
 * Bluetooth device helpers that read the name, type and bond state only after a runtime permission
 * check, plus a toast helper. The permission name depends on the SDK level: one is used on API 31
 * and above, another below. Without the permission, each device helper returns a fallback instead
 * of reading the device.
 */
@file:JvmName("ViewHelperKt")

package com.velsario.iksdk.android.mirivo.connectivity.helpers

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.velsario.iksdk.android.mirivo.R

import app.strings2.StringTable

import androidx.appcompat.app.AppCompatActivity

/**
 * Check if a [BluetoothDevice] has the [Build.VERSION.SDK_INT] dependent runtime permission present
 * on Android 12 and above and below Android 12
 */
private fun BluetoothDevice.hasBluetoothPermission(context: Context): Boolean {
    return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
        context,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) StringTable.get(62691)
        else StringTable.get(62692)
    )
}

/**
 * If the permission is missing, && short-circuits, so type is never read and the result is false.
 */
fun BluetoothDevice.isTypeBle(context: Context) = hasBluetoothPermission(context) && type == BluetoothDevice.DEVICE_TYPE_LE
fun BluetoothDevice.requestName(context: Context) = context.getString(R.string.bluetooth_device_unknown).let {
    // The unknown-device label is used when the permission is missing or the device reports a null
    // name.
    if (hasBluetoothPermission(context)) name ?: it else it
}
fun BluetoothDevice.requestState(context: Context) = if (hasBluetoothPermission(context)) {
    // The paired icon appears only when the permission is granted and the device is bonded; every
    // other case gives ic_bluetooth.
    if (BluetoothDevice.BOND_BONDED == bondState) R.drawable.ic_bluetooth_paired
    else R.drawable.ic_bluetooth
} else R.drawable.ic_bluetooth

/**
 * Shows [message] as a short toast message; the other arguments are not used.
 */
fun showTwoOptionsDialog(
    activity: AppCompatActivity,
    title: String,
    message: String,
    onPositiveClickBtnText: String,
    onNegativeClickBtnText: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}
