/*
 * Exposes the stored report history as a flow of Resource values and saves new entries through the
 * DAO. Each reading from the DAO is wrapped as a success. The flow runs on the dispatcher's
 * primary context. Failures are turned into an error Resource or a HistoryNotSavedException.
 */
package ik.emerge.velsario.bratelor.history

import app.bratelor.report.BrateLorEntity
import app.connector.ContextPair
import bratelor.data.BrateLorReportDao
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.bratelor.io.exception.HistoryNotSavedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LocalBrateLorDataSource(
    private val brateLorDao: BrateLorReportDao,
    private val dispatcherProvider: ContextPair
) : BrateLorHistoryRepository {

    override fun observeHistory(): Flow<Resource<List<BrateLorEntity>>> {
        // The try covers only obtaining and mapping the flow, not its collection, so only errors
        // thrown while building it become the one-shot error flow.
        return try {
            brateLorDao.observeBrateLorReports()
                .map {
                    Resource.success(it)
                }
        } catch (exception: Exception) {
            flow {
                emit(Resource.error(exception))
            }
        }.flowOn(
            dispatcherProvider.primaryContext
        )
    }

    override suspend fun saveHistoryEntry(entry: BrateLorEntity) {
        try {
            brateLorDao.insertBrateLorReport(entry)
        } catch (exception: Exception) {
            throw HistoryNotSavedException()
        }
    }
}
