/*
 * Room queries for the local history table: all rows as a Flow, and single inserts.
 */
package ik.emerge.velsario.bratelor.history.io

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ik.emerge.velsario.bratelor.data.SummaryBrateLorEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BrateLorDao {
    @Query("Select * from ${BRATELOR_LOCAL_TABLE}")
    fun getCashUps(): Flow<List<SummaryBrateLorEntity>>

    /**
     * ABORT makes an insert with a clashing key throw instead of replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(brateLor: SummaryBrateLorEntity)

}
