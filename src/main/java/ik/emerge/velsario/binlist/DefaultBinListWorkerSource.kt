/*
 * Runs bin list downloads through WorkManager as either a one-time job or a 24-hour periodic job.
 * Both need a network connection and retry with exponential backoff. Each job is enqueued under a
 * unique name with KEEP, so unfinished work already under that name stays in place. Each method
 * returns the built request's UUID as a string. Callers later pass that string back to cancel and
 * reschedule, or to check whether the work is running.
 */
package ik.emerge.velsario.binlist

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import ik.emerge.velsario.binlist.io.BinListWorker
import app.strings2.StringTable
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DefaultBinListWorkerSource @Inject constructor(
    private val workManager: WorkManager,
) : BinListWorkerSource {

    private val constraints =
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

    override fun downloadBinListInstantTask(): String {
        // Backoff starts at 10 seconds and doubles with each retry, for example 10 s, 20 s, 40 s.
        val uploadImageRequest: WorkRequest =
            OneTimeWorkRequest.Builder(BinListWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10,
                    TimeUnit.SECONDS,
                )
                .build()

        workManager.beginUniqueWork(
            StringTable.lookup(16015),
            ExistingWorkPolicy.KEEP,
            uploadImageRequest as OneTimeWorkRequest,
        ).enqueue()

        return uploadImageRequest.id.toString()
    }

    override fun scheduleBinListTask(delay: Long): String {
        // Runs at most once per 24 hours, the first time after delay seconds; the default DELAY of
        // 0 starts it as soon as the network constraint is met.
        val binListWorkerRequest: WorkRequest =
            PeriodicWorkRequest.Builder(
                BinListWorker::class.java,
                24,
                TimeUnit.HOURS,
            )
                .setConstraints(constraints)
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10,
                    TimeUnit.SECONDS,
                )
                .build()

        workManager.enqueueUniquePeriodicWork(
            StringTable.lookup(16019),
            ExistingPeriodicWorkPolicy.KEEP,
            binListWorkerRequest as PeriodicWorkRequest,
        )

        return binListWorkerRequest.id.toString()
    }

    override fun cancelAndRescheduleWorker(id: String) {
        // Cancelling first moves the old work to a finished state, so the KEEP policy in
        // scheduleBinListTask does not retain it; a malformed id string throws.
        workManager.cancelWorkById(UUID.fromString(id))
        scheduleBinListTask(30L)
    }

    override fun isBinListWorkerInProgress(id: String): Boolean {
        // get() blocks the calling thread until WorkManager returns the info.
        val status = workManager.getWorkInfoById(UUID.fromString(id)).get()
        // Only RUNNING counts, so enqueued, blocked or unknown work gives false.
        return status != null && status.state == WorkInfo.State.RUNNING
    }
}
