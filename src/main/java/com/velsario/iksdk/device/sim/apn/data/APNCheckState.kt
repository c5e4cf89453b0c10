/*
 * Models the outcome of an APN check as a closed set of states, each passing a label from
 * StringTable up as state. UnKnown and Failed carry the SimError behind them, while Fixed and NA
 * are singletons with fixed equals and hashCode.
 */
package com.velsario.iksdk.device.sim.apn.data

import com.velsario.iksdk.device.sim.data.error.SimError

import app.strings2.StringTable

sealed class APNCheckState(val state: String) {
    /**
     * toString places the error's own text between two table strings, replacing the data-class
     * default.
     */
    data class UnKnown(val error:SimError) : APNCheckState(state = StringTable.get(36864)) {
        override fun toString(): String {
            return StringTable.get(36866) + "$error" + StringTable.get(36867)
        }
    }

    data class Failed(val error: SimError) : APNCheckState(state = StringTable.get(32032)) {
        override fun toString(): String {
            return StringTable.get(32034) + "$error" + StringTable.get(32035)
        }
    }

    object Fixed : APNCheckState(state = StringTable.get(48318)) {
        /**
         * Any Fixed instance counts as equal, which matches the constant hash code below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fixed) return false
            return true
        }

        override fun hashCode(): Int {
            return 473228178
        }

        override fun toString(): String {
            return StringTable.get(48319)
        }

    }

    object NA : APNCheckState(state = StringTable.get(17591)) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NA) return false
            return true
        }

        override fun hashCode(): Int {
            return -1090341323
        }

        override fun toString(): String {
            return StringTable.get(17592)
        }
    }
}
