/*
 * Carries the cash screen's navigation arguments, an order id and an optional order, and converts
 * them to and from a Bundle or a SavedStateHandle. Writing picks the Parcelable or Serializable
 * form by checking at runtime which interface OrderData implements. Reading requires both keys to
 * be present and throws otherwise. Keys and error texts all come from StringTable ids, so a reader
 * only finds what a writer stored when those ids resolve to the same key strings.
 */
package ik.emerge.velsario.centraltransactions.modules.cash.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ik.emerge.velsario.centraltransactions.data.models.OrderData
import app.strings2.StringTable
import java.io.Serializable

data class CashFragmentArgs(
    val orderId: Long,
    val order: OrderData?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong(StringTable.get(35905), this.orderId)
        // The check is on the class, not the value, so a null order is still stored under its key;
        // the readers throw when that key is missing.
        if (Parcelable::class.java.isAssignableFrom(OrderData::class.java)) {
            result.putParcelable(StringTable.get(35906), this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderData::class.java)) {
            result.putSerializable(StringTable.get(35906), this.order as Serializable?)
        }
        else {
            // Reached only when OrderData implements neither Parcelable nor Serializable; the
            // message is the class name followed by a StringTable text.
            throw UnsupportedOperationException(OrderData::class.java.name + StringTable.get(35907))
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringTable.get(35908), this.orderId)
        if (Parcelable::class.java.isAssignableFrom(OrderData::class.java)) {
            result.set(StringTable.get(35909), this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderData::class.java)) {
            result.set(StringTable.get(35909), this.order as Serializable?)
        }
        else {
            throw UnsupportedOperationException(OrderData::class.java.name + StringTable.get(35910))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashFragmentArgs {
            val __key: String
            // Setting the class loader lets the Bundle rebuild the app's OrderData class when the
            // order is read back.
            bundle.classLoader = CashFragmentArgs::class.java.classLoader
            val __orderId: Long
            // The id has no default, so a Bundle without this key is rejected instead of yielding
            // zero.
            if (bundle.containsKey(StringTable.get(23978))) {
                __orderId = bundle.getLong(StringTable.get(23978))
            }
            else {
                throw IllegalArgumentException(StringTable.get(23982))
            }
            val __order : OrderData?
            if (!bundle.containsKey(StringTable.get(23979))) {
                throw IllegalArgumentException(StringTable.get(23981))
            }
            // Both branches pick the same key; the checks only decide whether to throw, which
            // happens when OrderData is neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(OrderData::class.java)) {
                __key = StringTable.get(23979)
                if (!Serializable::class.java.isAssignableFrom(OrderData::class.java)) {
                    throw UnsupportedOperationException(OrderData::class.java.name + StringTable.get(23980))
                }
            }
            else {
                __key = StringTable.get(23979)
            }
            // The cast accepts a stored null, so an order written as null comes back as null.
            __order = bundle.get(__key) as OrderData?
            return CashFragmentArgs(__orderId, __order)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashFragmentArgs {
            val __key: String
            val __orderId: Long
            if (savedStateHandle.contains(StringTable.get(23984))) {
                // A key that is present but holds null is also rejected, through the elvis throw.
                __orderId = savedStateHandle.get<Long>(StringTable.get(23984))
                    ?: throw IllegalArgumentException(StringTable.get(23988))
            }
            else {
                throw IllegalArgumentException(StringTable.get(23989))
            }
            val __order: OrderData?
            if (!savedStateHandle.contains(StringTable.get(23985))) {
                throw IllegalArgumentException(StringTable.get(23987))
            }
            if (!Parcelable::class.java.isAssignableFrom(OrderData::class.java)) {
                __key = StringTable.get(23985)
                if (!Serializable::class.java.isAssignableFrom(OrderData::class.java)) {
                    throw UnsupportedOperationException(OrderData::class.java.name + StringTable.get(23986))
                }
            }
            else {
                __key = StringTable.get(23985)
            }
            // Unlike the id, a null order value is accepted here.
            __order = savedStateHandle.get<OrderData>(__key)
            return CashFragmentArgs(__orderId, __order)
        }
    }
}
