/*
 * Carries the single Long selectionId that the checkout screen receives, converting it to and from
 * a Bundle and a SavedStateHandle. The to methods write the value under a key looked up from
 * StringTable. The companion's from methods read it back. They throw IllegalArgumentException when
 * the key is absent, or, for the SavedStateHandle, when the stored value is null.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings2.StringTable

data class CheckoutFragmentArgs(
        val selectionId: Long) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong(StringTable.get(51168), this.selectionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringTable.get(51169), this.selectionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            // Sets the bundle's class loader to this class's own before any value is read from it.
            bundle.setClassLoader(CheckoutFragmentArgs::class.java.getClassLoader())
            val __selectionId : Long
            if (bundle.containsKey(StringTable.get(17655))) {
                __selectionId = bundle.getLong(StringTable.get(17655))
            } else {
                throw IllegalArgumentException(StringTable.get(17656))
            }
            return CheckoutFragmentArgs(__selectionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckoutFragmentArgs {
            // Typed nullable because get can return null even when contains is true; the null
            // check turns that case into an exception, so the constructor below receives a
            // non-null Long by smart cast.
            val __selectionId : Long?
            if (savedStateHandle.contains(StringTable.get(17658))) {
                __selectionId = savedStateHandle.get<Long?>(StringTable.get(17658))
                if (__selectionId == null) {
                    throw IllegalArgumentException(StringTable.get(17659))
                }
            } else {
                throw IllegalArgumentException(StringTable.get(17660))
            }
            return CheckoutFragmentArgs(__selectionId)
        }
    }
}
