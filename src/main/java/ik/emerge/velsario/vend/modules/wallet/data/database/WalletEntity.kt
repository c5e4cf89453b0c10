package ik.emerge.velsario.vend.modules.wallet.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import uykezdehe.Al

/**
 * walletId is the only key; ownerId and the date fields default to the same Al.a(296) value.
 */
@Entity(tableName = "wallet")
data class WalletEntity(
    @PrimaryKey var walletId: String,
    var ownerId: String = Al.a(296),
    var pending: Double = 0.0,
    var balance: Double = 0.0,
    var createDate: String? = Al.a(296),
    var modDate: String? = Al.a(296)
) {

    override fun toString(): String {
        return Al.a(301) + walletId + Al.a(302) + ownerId + Al.a(303) + pending + Al.a(304) + balance + Al.a(305) + createDate + Al.a(306) + modDate + ")"
    }
}
