/*
 * Stores APN check data in a private SharedPreferences file and returns it as an ApnPreference
 * snapshot. When a key is absent, reads fall back to defaults: zero for both longs, a table string
 * for the APN, -1 for the int and true for the boolean. Every write uses apply, so the disk commit
 * happens later, but a read right after sees the new in-memory value.
 */
package com.velsario.iksdk.device.sim.apn.data

import android.content.Context
import android.content.SharedPreferences

import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences
import com.velsario.iksdk.device.sim.apn.domain.model.ApnPreference

import app.strings2.StringTable

class DefaultApnPreferences(context: Context) : ApnPreferences {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(StringTable.get(74040), Context.MODE_PRIVATE)

    override fun getApnPreference(): ApnPreference {
        return ApnPreference(
            sharedPreferences.getLong(StringTable.get(74041), 0L),
            sharedPreferences.getLong(StringTable.get(74042), 0L),
            sharedPreferences.getString(StringTable.get(74043), StringTable.get(74044)) ?: StringTable.get(74044),
            sharedPreferences.getInt(StringTable.get(74045), -1),
            sharedPreferences.getBoolean(StringTable.get(74046), true),
        )
    }

    override fun updateApnPreference(apn: String, slot: Int) {
        sharedPreferences.edit()
            .putLong(if (slot == 0) StringTable.get(74051) else StringTable.get(74052), System.currentTimeMillis())
            .putString(StringTable.get(74053), apn)
            .apply()
    }

    override fun resetLastApnCheckTime() {
        sharedPreferences.edit()
            .putLong(StringTable.get(74047), 0L)
            .putLong(StringTable.get(74048), 0L)
            .apply()
    }

    override fun setUseVelsarioSimStatus(useVelsarioSim: Boolean) {
        sharedPreferences.edit()
            .putBoolean(StringTable.get(74049), useVelsarioSim)
            .apply()
    }

    override fun clear() {
        // Removes every key, so the next getApnPreference returns only the defaults.
        sharedPreferences.edit().clear().apply()
    }

}
