/*
 * Carries one Long cart id between navigation destinations by writing it into a Bundle or
 * SavedStateHandle and reading it back under keys looked up through StringTable.decode. The two
 * companion factories are the read side. Each one throws IllegalArgumentException instead of
 * returning an object without an id.
 */
package ik.emerge.velsario.centraltransactions.modules.reference.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings2.StringTable

data class ReferenceFragmentArgs(
    val cartId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong(StringTable.decode(7069), this.cartId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringTable.decode(7070), this.cartId)
        return result
    }

    override fun toString() =
      "${StringTable.decode(7071)}$cartId${StringTable.decode(7072)}"

    /**
     * Equality and the hash depend only on cartId, so any two instances holding the same id
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferenceFragmentArgs) return false

        if (this.cartId != other.cartId) return false
        return true
    }

    override fun hashCode() = cartId.hashCode()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferenceFragmentArgs {
            // The class loader is set before any value is read, so values unparcelled from this
            // bundle resolve against this class's loader.
            bundle.classLoader = ReferenceFragmentArgs::class.java.classLoader
            val key = StringTable.decode(3901)
            val __cartId : Long
            // Presence is checked first because getLong returns 0 for a missing key, and that
            // would look the same as a real id of 0.
            if (bundle.containsKey(key)) {
                __cartId = bundle.getLong(key)
            } else {
                throw IllegalArgumentException(StringTable.decode(3902))
            }
            return ReferenceFragmentArgs(__cartId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReferenceFragmentArgs {
            val key = StringTable.decode(3904)
            val __cartId : Long?
            if (savedStateHandle.contains(key)) {
                __cartId = savedStateHandle[key]
                // A key can be present while holding null, and that case is rejected separately
                // from a missing key. This ensures the constructor always receives a non-null id.
                if (__cartId == null) {
                    throw IllegalArgumentException(StringTable.decode(3905))
                }
            } else {
                throw IllegalArgumentException(StringTable.decode(3906))
            }
            return ReferenceFragmentArgs(__cartId)
        }
    }
}
