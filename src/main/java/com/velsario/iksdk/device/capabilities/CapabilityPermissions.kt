/*
 * Maps a capability to the set of permission names it needs, each read from a string table by
 * index; a capability with no branch below gets an empty set.
 */
package com.velsario.iksdk.device.capabilities

import android.os.Build
import com.velsario.iksdk.core.capabilities.Capability
import app.strings2.StringTable

object CapabilityPermissions {
    fun getPermissions(capability: Capability): Set<String> =
        mutableSetOf<String>().apply {
            // Permission shared by every capability that needs any
            val commonPermission = StringTable.get(4558)
            when (capability) {
                Capability.BIN_LOOKUP -> {
                    add(StringTable.get(4564))
                    add(StringTable.get(4565))
                    add(commonPermission)
                }
                Capability.PIN_ENTRY -> {
                    add(StringTable.get(4560))
                    add(StringTable.get(4561))
                    add(commonPermission)
                    // On Android 12 (API level S) and later, PIN entry needs two extra entries; on
                    // older releases it gets only its first three.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        add(StringTable.get(4562))
                        add(StringTable.get(4563))
                    }
                }
                // These five capabilities share the same two entries. Because the result is a set,
                // adding commonPermission in every branch cannot create duplicates.
                Capability.BLUETOOTH_PAYMENT,
                Capability.TOP_PAYMENT,
                Capability.PRINT,
                Capability.OEM_PAYMENT,
                Capability.CASH_PAYMENT -> {
                    add(commonPermission)
                    add(StringTable.get(4559))
                }
                else -> Unit
            }
        }
}
