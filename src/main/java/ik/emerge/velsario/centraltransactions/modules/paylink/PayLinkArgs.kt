/*
 * Carries the pay-link id as navigation arguments. It writes the id into a Bundle or a
 * SavedStateHandle and reads it back, using string keys taken from StringTable.
 */
package ik.emerge.velsario.centraltransactions.modules.paylink

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings2.StringTable

data class PayLinkArgs(
    val linkId: Long
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putLong(StringTable.a(45463), this@PayLinkArgs.linkId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set(
            StringTable.a(45464),
            this@PayLinkArgs.linkId
        )
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayLinkArgs {
            // Setting the class loader before reading lets the bundle unpack its contents with
            // this app's classes.
            bundle.classLoader = PayLinkArgs::class.java.classLoader
            val __linkId : Long
            if (bundle.containsKey(StringTable.a(67019))) {
                __linkId = bundle.getLong(StringTable.a(67019))
            } else {
                // A missing key fails at once instead of defaulting the id, since getLong would
                // otherwise return 0.
                throw IllegalArgumentException(StringTable.a(67020))
            }
            return PayLinkArgs(__linkId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayLinkArgs {
            val __linkId : Long?
            if (savedStateHandle.contains(StringTable.a(67022))) {
                __linkId = savedStateHandle.get<Long>(StringTable.a(67022))
                // The key can be present with a null value, which also cannot become the non-null
                // linkId.
                if (__linkId == null) {
                    throw IllegalArgumentException(StringTable.a(67023))
                }
            } else {
                throw IllegalArgumentException(StringTable.a(67024))
            }
            return PayLinkArgs(__linkId)
        }
    }
}
