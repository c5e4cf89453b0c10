/*
 * Saves a summary report on a coroutine launched in the caller's scope and reports progress
 * through the shared flow as loading, then success or error. Preferences are updated before the
 * repository stores the summary, and history-save failures are wrapped apart from every other
 * exception.
 */
package ik.emerge.velsario.bratelor.usecase

import ik.emerge.velsario.bratelor.BrateLorPreferences
import ik.emerge.velsario.bratelor.BrateLorRepository
import ik.emerge.velsario.bratelor.data.SummaryBrateLor
import ik.emerge.velsario.bratelor.io.exception.HistoryNotSavedException
import ik.emerge.velsario.mvi.cleanarch.domain.models.exception.PersistenceEditException
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.strings2.StringTable

class PersistBrateLorSummaryUseCase @Inject constructor(
    private val brateLorPref: BrateLorPreferences,
    private val brateLorRepo: BrateLorRepository
) {
    suspend operator fun invoke(
        report: SummaryBrateLor,
        stream: MutableSharedFlow<Resource<String>>,
        scope: CoroutineScope
    ) {
        // invoke returns once the coroutine is launched, so callers learn the outcome only from
        // stream emissions.
        scope.launch {
            val defaultString = StringTable.a(27637)
            stream.emit(
                Resource.loading<String>(
                    data = StringTable.a(27639)
                )
            )
            try {
                // Null report fields fall back to the table string or zero, so preferences are
                // written even for a partial report; a null noOfTransactions stores 0.
                brateLorPref.updateBrateLorPrefs(
                    report.report.lastTransactionId ?: defaultString,
                    report.report.toDate ?: defaultString,
                    report.report.noOfTransactions ?: 0,
                    report.report.transactionTotal ?: 0.00
                )
                // Runs only after the preference update succeeds; if it throws, that update stays
                // in place.
                brateLorRepo.addBrateLor(report)
                stream.emit(
                    Resource.success<String>(
                        data = defaultString
                    )
                )
            } catch (ex: HistoryNotSavedException) {
                // Caught before the general Exception handler, and the caught exception is wrapped
                // in a new HistoryNotSavedException.
                stream.emit(
                    Resource.error<Nothing>(
                        error = HistoryNotSavedException(ex)
                    )
                )
            } catch (ex: Exception) {
                // Failures from the preference update land here as PersistenceEditException.
                stream.emit(
                    Resource.error<Nothing>(
                        error = PersistenceEditException(ex)
                    )
                )
            }
        }
    }
}
