package ik.emerge.velsario.bratelor.history

import ik.emerge.velsario.bratelor.data.SummaryBrateLorEntity
import ik.emerge.velsario.bratelor.io.exception.HistoryNotSavedException
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow

interface BrateLorDataSource {
    fun getBrateLorHistory(): Flow<Resource<List<SummaryBrateLorEntity>>>
    /**
     * addBrateLor signals a failed save by throwing HistoryNotSavedException rather than returning a
     * status.
     */
    @Throws(HistoryNotSavedException::class)
    suspend fun addBrateLor(report: SummaryBrateLorEntity)
}
