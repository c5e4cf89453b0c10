/*
 * Room data access for the prepaid_products table: one-shot suspend reads and inserts, plus Flow
 * variants that Room re-emits whenever the table changes. Provider lists are built by grouping
 * rows by provider, so each group yields one row that stands in for that provider.
 */
package ik.emerge.velsario.vend.modules.airtimedata.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Suppress("UndocumentedPublicFunction", "UndocumentedPublicProperty")
@Dao
interface PrepaidDAO {
  /**
   * Uses Room's default abort conflict strategy, so inserting an id that already exists in the
   * table makes the insert fail.
   */
  @Insert
  suspend fun insert(products: List<PrepaidProductEntity>)

  @Insert
  suspend fun insertItem(product: PrepaidProductEntity)

  @Query("SELECT * FROM prepaid_products")
  suspend fun getAll(): List<PrepaidProductEntity>

  @Query("SELECT * FROM prepaid_products")
  fun observeAll(): Flow<List<PrepaidProductEntity>>

  @Query("SELECT * FROM prepaid_products WHERE id = :prepaidId")
  suspend fun get(prepaidId: Long): PrepaidProductEntity

  /**
   * Not a suspend function, so it blocks its caller. SQLite fills the columns outside the GROUP BY
   * from one row of each provider group, so only provider is dependable in each result row.
   */
  @Query("SELECT * FROM prepaid_products GROUP BY provider ORDER BY provider ASC")
  fun getAllProviders(): List<PrepaidProductEntity>

  @Query("SELECT * FROM prepaid_products GROUP BY provider ORDER BY provider ASC")
  fun observeAllProviders(): Flow<List<PrepaidProductEntity>>

  @Query("SELECT * FROM prepaid_products WHERE type = :providerType GROUP BY provider ORDER BY provider ASC")
  fun observeAllProviders(providerType: String): Flow<List<PrepaidProductEntity>>

  @Query("SELECT * FROM prepaid_products WHERE provider = :providerId")
  suspend fun getByProvider(providerId: String): List<PrepaidProductEntity>

  @Query("SELECT * FROM prepaid_products WHERE provider = :providerId")
  fun observeProvider(providerId: String): Flow<List<PrepaidProductEntity>>

  @Query("SELECT * FROM prepaid_products WHERE provider = :providerId AND type = :typeId")
  suspend fun getByProviderAndType(providerId: String, typeId: String): List<PrepaidProductEntity>

  @Query("DELETE FROM prepaid_products")
  suspend fun clear()
}
