/*
 * Declares the data source for summaries. Suspend calls save history, launch the intent and build
 * a BrateLorReport, while history arrives as a Flow of Resource-wrapped lists and events as
 * LiveData of BrateLorState.
 */
package ik.emerge.velsario.bratelor

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.velsario.iksdk.core.io.printservice.models.BrateLorReport
import ik.emerge.velsario.bratelor.data.BrateLorState
import ik.emerge.velsario.bratelor.data.SummaryBrateLor
import ik.emerge.velsario.bratelor.io.exception.HistoryNotSavedException
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow

interface BrateLorRepository {
    @Throws(HistoryNotSavedException::class)
    suspend fun addBrateLor(report: SummaryBrateLor)

    suspend fun launchBrateLorIntent(email: String, setBrateLorDetails: Boolean, sendBrateLorEmail: Boolean)

    suspend fun getBrateLorReport(
        lastTransactionId: String,
        bratelorType: String,
        activity: AppCompatActivity,
    ): BrateLorReport

    fun getBrateLorEvent(): LiveData<BrateLorState>
    val brateLorHistory: Flow<Resource<List<SummaryBrateLor>>>
}
