/*
 * Holds the pay screen's navigation arguments (a source id, a timestamp and a nullable order) and
 * moves them into and out of a Bundle or a SavedStateHandle. Each field is stored under a key from
 * StringTable.decode. Both readers throw IllegalArgumentException when a key is absent. OrderData
 * is stored as Parcelable when it implements that interface, otherwise as Serializable, and any
 * other type ends in UnsupportedOperationException.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ik.emerge.velsario.centraltransactions.data.models.OrderData
import java.io.Serializable
import app.strings2.StringTable

data class PayTransactionFragmentArgs(
    val sourceId: Int,
    val timestamp: Long,
    val order: OrderData?
) : NavArgs {
    /**
     * Builds a new Bundle on each call; only the order needs the type branch, because the other
     * two fields are primitives.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt(StringTable.decode(56336), this.sourceId)
        result.putLong(StringTable.decode(56337), this.timestamp)
        // The check runs on the class at runtime, so Parcelable wins if OrderData implements both,
        // and a null order is still written under its key rather than skipped.
        if (Parcelable::class.java.isAssignableFrom(OrderData::class.java)) {
            result.putParcelable(StringTable.decode(56338), this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderData::class.java)) {
            result.putSerializable(StringTable.decode(56338), this.order as Serializable?)
        } else {
            throw UnsupportedOperationException(OrderData::class.java.name +
                    StringTable.decode(56339))
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringTable.decode(56340), this.sourceId)
        result.set(StringTable.decode(56341), this.timestamp)
        if (Parcelable::class.java.isAssignableFrom(OrderData::class.java)) {
            result.set(StringTable.decode(56342), this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderData::class.java)) {
            result.set(StringTable.decode(56342), this.order as Serializable?)
        } else {
            throw UnsupportedOperationException(OrderData::class.java.name +
                    StringTable.decode(56343))
        }
        return result
    }

    /**
     * Joins decoded text pieces with the three values, and string concatenation prints a null
     * order as "null".
     */
    override fun toString(): String =
        StringTable.decode(56344) + sourceId + StringTable.decode(56345) + timestamp +
                StringTable.decode(56346) + order + StringTable.decode(56347)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayTransactionFragmentArgs {
            // This is set before any read so that a Parcelable order is unmarshalled with this
            // app's class loader rather than the framework default.
            bundle.classLoader = PayTransactionFragmentArgs::class.java.classLoader
            val __sourceId : Int
            // Presence is checked first because getInt and getLong return 0 for a missing key, so
            // an absent argument would otherwise pass silently as zero.
            if (bundle.containsKey(StringTable.decode(22257))) {
                __sourceId = bundle.getInt(StringTable.decode(22257))
            } else {
                throw IllegalArgumentException(StringTable.decode(22263))
            }
            val __timestamp : Long
            if (bundle.containsKey(StringTable.decode(22258))) {
                __timestamp = bundle.getLong(StringTable.decode(22258))
            } else {
                throw IllegalArgumentException(StringTable.decode(22262))
            }
            val __order : OrderData?
            if (bundle.containsKey(StringTable.decode(22259))) {
                if (Parcelable::class.java.isAssignableFrom(OrderData::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderData::class.java)) {
                    // The cast to OrderData? lets a null through but throws ClassCastException if
                    // some other object was stored under the key.
                    __order = bundle.get(StringTable.decode(22259)) as OrderData?
                } else {
                    throw UnsupportedOperationException(OrderData::class.java.name +
                            StringTable.decode(22260))
                }
            } else {
                throw IllegalArgumentException(StringTable.decode(22261))
            }
            return PayTransactionFragmentArgs(__sourceId, __timestamp, __order)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayTransactionFragmentArgs {
            // A SavedStateHandle key can map to null, so sourceId and timestamp each get two
            // checks. A missing key and a null value throw IllegalArgumentException with separate
            // messages.
            val __sourceId : Int?
            if (savedStateHandle.contains(StringTable.decode(22265))) {
                __sourceId = savedStateHandle[StringTable.decode(22265)]
                if (__sourceId == null) {
                    throw IllegalArgumentException(StringTable.decode(22272))
                }
            } else {
                throw IllegalArgumentException(StringTable.decode(22273))
            }
            val __timestamp : Long?
            if (savedStateHandle.contains(StringTable.decode(22266))) {
                __timestamp = savedStateHandle[StringTable.decode(22266)]
                if (__timestamp == null) {
                    throw IllegalArgumentException(StringTable.decode(22270))
                }
            } else {
                throw IllegalArgumentException(StringTable.decode(22271))
            }
            val __order : OrderData?
            if (savedStateHandle.contains(StringTable.decode(22267))) {
                if (Parcelable::class.java.isAssignableFrom(OrderData::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderData::class.java)) {
                    // Unlike the two numeric fields, a null order read here is accepted as is.
                    __order = savedStateHandle.get<OrderData?>(StringTable.decode(22267))
                } else {
                    throw UnsupportedOperationException(OrderData::class.java.name +
                            StringTable.decode(22268))
                }
            } else {
                throw IllegalArgumentException(StringTable.decode(22269))
            }
            return PayTransactionFragmentArgs(__sourceId, __timestamp, __order)
        }
    }
}
