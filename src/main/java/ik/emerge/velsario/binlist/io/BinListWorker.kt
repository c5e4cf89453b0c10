package ik.emerge.velsario.binlist.io

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.connector.ContextPair
import ik.emerge.velsario.binlist.BinListRepository
import com.velsario.iksdk.core.io.binlist.BinListDataSource
import kotlinx.coroutines.withContext

class BinListWorker (context: Context,
                     workerParams: WorkerParameters,
                     private val dataSource: BinListDataSource,
                     private val prefs: BinListRepository,
                     private val dispatcherProvider: ContextPair): CoroutineWorker(context, workerParams) {
    /**
     * The downloaded list itself is discarded; only the success flag is recorded.
     */
    override suspend fun doWork(): Result = withContext(dispatcherProvider.primaryContext) {
        try {
            getBinList(dataSource)
            prefs.updateSetting(binListDownloaded = true)
            Result.success()
        } catch (e: Exception){
            // retry up to 5 attempts before recording the download as failed
            if (runAttemptCount < 5) Result.retry()
            else {
                // runAttemptCount counts from 0, so this runs on the sixth failed run; earlier
                // failures leave the flag unchanged and reschedule.
                prefs.updateSetting(binListDownloaded = false)
                Result.failure()
            }
        }
    }
}
