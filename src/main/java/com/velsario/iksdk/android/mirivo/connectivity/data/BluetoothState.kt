/*
 * Data holder for a mutable connected flag, which toString places between two table strings.
 */
package com.velsario.iksdk.android.mirivo.connectivity.data

import app.strings2.StringTable

data class BluetoothState(var connected: Boolean = false) {
    override fun toString() = StringTable.get(63326) + connected + StringTable.get(63327)
}
