/*
 * Fetches a report through the repository for the transaction and merchant held in stored
 * preferences, turns it into a summary, and publishes loading, success or error states to a shared
 * flow supplied by the caller. Both methods launch in the caller's scope, emit a loading state
 * first, then handle only the first preferences value. They differ in the message sent for the
 * end-of-day flag, in marking the summary as full, and in how a merchant mismatch and an empty
 * report are reported.
 */
package ik.emerge.velsario.bratelor.usecase

import androidx.appcompat.app.AppCompatActivity
import com.velsario.iksdk.core.io.printservice.models.BrateLorReport
import ik.emerge.velsario.bratelor.BrateLorPreferences
import ik.emerge.velsario.bratelor.BrateLorRepository
import ik.emerge.velsario.bratelor.data.wrapper.SummaryBrateLorWrapper
import ik.emerge.velsario.bratelor.helper.ExtractBrateLorSummary
import ik.emerge.velsario.bratelor.io.exception.DifferentMerchantException
import ik.emerge.velsario.bratelor.io.exception.EmptyReportException
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import app.strings2.StringTable

class GetBrateLorReportUseCase @Inject constructor(
    private val repository: BrateLorRepository,
    private val brateLorPref: BrateLorPreferences
) {

    /**
     * Summary variant: on a merchant mismatch it clears stored preferences and still reports
     * success with the exception's report, and an empty report is an error that still carries the
     * summary.
     */
    fun getSummaryReport(
        activity: AppCompatActivity,
        endDay: Boolean,
        stream: MutableSharedFlow<Resource<SummaryBrateLorWrapper>>,
        scope: CoroutineScope
    ) {
        scope.launch {
            stream.emit(Resource.loading(SummaryBrateLorWrapper()))
            // Only the first emitted summary is processed; collection stops afterwards.
            var collecting = true
            // The flag is cleared in finally after the first value, whatever its outcome, so
            // takeWhile ends collection when the preferences flow next emits.
            brateLorPref.brateLorPrefs.takeWhile { collecting }.collect {
                try {
                    // The end-of-day flag picks which of two table strings is sent to the
                    // repository as the message.
                    val messageNumber = if (endDay) StringTable.get(3363) else StringTable.get(3364)

                    // The result is cast, so a different type throws ClassCastException, which the
                    // generic catch turns into an error state.
                    val brateLorReport = repository.getBrateLorReport(
                        it.lastTransactionId,
                        messageNumber,
                        activity
                    ) as BrateLorReport

                    val result =
                        ExtractBrateLorSummary(
                            brateLorReport,
                            it.lastTransactionId,
                            it.mid
                        ).summary

                    if (result.emptyReport) {
                        stream.emit(Resource.error(EmptyReportException(), SummaryBrateLorWrapper(summary = result)))
                    } else {
                        stream.emit(Resource.success(SummaryBrateLorWrapper(summary = result)))
                    }

                } catch (e: DifferentMerchantException) {
                    // Preferences are cleared before the success state is emitted.
                    brateLorPref.clear()
                    stream.emit(Resource.success(SummaryBrateLorWrapper(summary = e.report!!)))
                } catch (e: Exception) {
                   // Any other failure, including a failed cast, is emitted as an error with no
                   // data.
                   stream.emit(Resource.error(e))
                } finally {
                    collecting = false
                }
            }
        }
    }

    /**
     * Full variant: a merchant mismatch gets no special handling, falls into the generic error
     * branch, and leaves preferences untouched.
     */
    fun getFullReport(
        activity: AppCompatActivity,
        endDay: Boolean,
        stream: MutableSharedFlow<Resource<SummaryBrateLorWrapper>>,
        scope: CoroutineScope
    ) {
        scope.launch {
            stream.emit(Resource.loading(SummaryBrateLorWrapper()))
            // Only the first emitted summary is processed; collection stops afterwards.
            var collecting = true
            brateLorPref.brateLorPrefs.takeWhile { collecting }.collect {
                try {
                    val messageNumber = if (endDay) StringTable.get(20861) else StringTable.get(20862)

                    val brateLorReport = repository.getBrateLorReport(
                        it.lastTransactionId,
                        messageNumber,
                        activity
                    ) as BrateLorReport

                    val result =
                        ExtractBrateLorSummary(
                            brateLorReport,
                            it.lastTransactionId,
                            it.mid
                        ).summary

                    // Set before emitting so consumers can tell a full report from a summary.
                    result.isFullReport = true

                    if (result.emptyReport) {
                        // Unlike the summary variant, this empty-report error carries no summary.
                        stream.emit(Resource.error(EmptyReportException()))
                    } else {
                        stream.emit(Resource.success(SummaryBrateLorWrapper(summary = result)))
                    }
                } catch (e: Exception) {
                    stream.emit(Resource.error(e))
                } finally {
                    collecting = false
                }
            }
        }
    }
}
