package ik.emerge.velsario.vend.modules.wallet.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.strings2.StringTable

/**
 * walletId is the only key; ownerId and the date fields default to the same StringTable.a(296) value.
 */
@Entity(tableName = "wallet")
data class WalletEntity(
    @PrimaryKey var walletId: String,
    var ownerId: String = StringTable.a(296),
    var pending: Double = 0.0,
    var balance: Double = 0.0,
    var createDate: String? = StringTable.a(296),
    var modDate: String? = StringTable.a(296)
) {

    override fun toString(): String {
        return StringTable.a(301) + walletId + StringTable.a(302) + ownerId + StringTable.a(303) + pending + StringTable.a(304) + balance + StringTable.a(305) + createDate + StringTable.a(306) + modDate + ")"
    }
}
