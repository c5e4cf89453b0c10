/*
 * Room data access for the prepaid_basket table, used to read, observe and change basket rows.
 */
package ik.emerge.velsario.vend.modules.basket.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface PrepaidBasketDAO {

    /**
     * Not suspend, so Room runs this query on the calling thread and rejects a call on the main
     * thread unless main thread queries are allowed.
     */
    @Query("SELECT * FROM prepaid_basket")
    fun getAll(): List<PrepaidBasketEntity>

    @Query("SELECT * FROM prepaid_basket")
    fun observeAll(): Flow<List<PrepaidBasketEntity>>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM prepaid_basket WHERE id=:id")
    suspend fun getItemById(id: Long): PrepaidBasketEntity?

    @Insert
    suspend fun addListOfItems(products: List<PrepaidBasketEntity>)

    /**
     * A row whose id already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addItem(product: PrepaidBasketEntity)

    @Delete
    suspend fun removeItem(product: PrepaidBasketEntity)

    @Update
    suspend fun updateItem(product: PrepaidBasketEntity)

    /**
     * Blocking like getAll, and empties the whole table.
     */
    @Query("DELETE FROM prepaid_basket")
    fun deleteAllItems()
}
