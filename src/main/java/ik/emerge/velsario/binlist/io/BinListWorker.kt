/*
 * Background job that downloads the bin list on the IO dispatcher and records the outcome in
 * BinListPreferences: true on success, and false only after retries run out.
 */
package ik.emerge.velsario.binlist.io

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ik.emerge.velsario.helper.DispatcherProvider
import ik.emerge.velsario.binlist.BinListPreferences
import com.velsario.iksdk.core.io.binlist.BinListDataSource
import kotlinx.coroutines.withContext

class BinListWorker (context: Context,
                     workerParams: WorkerParameters,
                     private val dataSource: BinListDataSource,
                     private val prefs: BinListPreferences,
                     private val dispatcherProvider: DispatcherProvider): CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = withContext(dispatcherProvider.io) {
        try {
            getBinList(dataSource)
            prefs.updatedDownloaded(true)
            Result.success()
        } catch (e: Exception){
            // retry up to 5 attempts before recording the download as failed
            if (runAttemptCount < 5) Result.retry()
            else {
                prefs.updatedDownloaded(false)
                Result.failure()
            }
        }
    }
}
