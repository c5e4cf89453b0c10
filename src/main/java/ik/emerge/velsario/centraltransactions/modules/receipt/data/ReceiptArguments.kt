/*
 * Carries the result of a cart's payment to the receipt screen as a Parcelable. writeToParcel
 * flattens each field in a fixed order, and CREATOR rebuilds an instance by reading the fields
 * back in that same order, so the two lists must change together.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.data

import android.os.Parcel
import android.os.Parcelable
import com.velsario.iksdk.core.capabilities.Capability
import app.strings2.StringTable

data class ReceiptArguments(
    val cartId: Long,
    val approved: Boolean = false,
    val cardIndex: Int = -1,
    val serverId: String = StringTable.get(10007),
    val errorMessage: String? = null,
    val code: String? = null,
    val isCash: Boolean = false,
    val capability: Capability
) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeLong(cartId)
        // Booleans travel as ints, 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        parcel.writeInt(if (approved) 1 else 0)
        parcel.writeInt(cardIndex)
        parcel.writeString(serverId)
        parcel.writeString(errorMessage)
        parcel.writeString(code)
        parcel.writeInt(if (isCash) 1 else 0)
        // The capability is stored by its enum name, and valueOf throws IllegalArgumentException
        // on read if that name is no longer a constant.
        parcel.writeString(capability.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReceiptArguments> {
        override fun createFromParcel(parcel: Parcel): ReceiptArguments =
            ReceiptArguments(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                Capability.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<ReceiptArguments?> =
            arrayOfNulls(size)
    }
}
