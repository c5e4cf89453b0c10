/*
 * Room access to the wallet table: it reads one row by walletId, reads all rows once or as a
 * stream, inserts with replacement of any row sharing the same walletId, and deletes every row.
 */
package ik.emerge.velsario.vend.modules.wallet.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WalletDAO {
    @Query("SELECT * FROM wallet WHERE walletId = :walletId")
    suspend fun get(walletId: String): WalletEntity

    @Query("SELECT * FROM wallet")
    suspend fun getAll(): List<WalletEntity>

    /**
     * Room's Flow emits the whole list again each time the wallet table changes.
     */
    @Query("SELECT * FROM wallet")
    fun observeAll(): Flow<List<WalletEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: WalletEntity)

    @Query("DELETE FROM wallet")
    suspend fun clear()
}
