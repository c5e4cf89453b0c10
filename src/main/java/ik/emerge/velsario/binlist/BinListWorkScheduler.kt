/*
 * Schedules BinListWorker runs through WorkManager under the BinStorage interface and identifies
 * the work by UUID strings. Every request needs a connected network and retries with exponential
 * backoff that starts at 10 seconds. findBin sets up a daily periodic run and getLastBin a one-off
 * run, each unique by name. containsBin and removeBin parse the returned id back into a UUID, and
 * removeBin schedules the daily run again 30 seconds out.
 */
package ik.emerge.velsario.binlist

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ik.emerge.velsario.binlist.io.BinListWorker
import app.strings2.StringTable
import java.util.UUID
import java.util.concurrent.TimeUnit

class BinListWorkScheduler(
    private val workManager: WorkManager
) : BinStorage {
    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    override fun findBin(delay: Long): String {
        // Runs every 24 hours after the given delay in seconds. With KEEP, an unfinished periodic
        // work of the same name stays in place and this request is not added.
        val cleanUpWorkRequest = PeriodicWorkRequestBuilder<BinListWorker>(24L, TimeUnit.HOURS)
            .setConstraints(constraints)
            .setInitialDelay(delay, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)
            .build()

        workManager.enqueueUniquePeriodicWork(
            StringTable.lookup(76908),
            ExistingPeriodicWorkPolicy.KEEP,
            cleanUpWorkRequest
        )

        return cleanUpWorkRequest.id.toString()
    }

    override fun getLastBin(): String {
        val binPopulatorRequest = OneTimeWorkRequestBuilder<BinListWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)
            .build()

        workManager.enqueueUniqueWork(
            StringTable.lookup(76910),
            ExistingWorkPolicy.KEEP,
            binPopulatorRequest
        ).result

        return binPopulatorRequest.id.toString()
    }

    override fun containsBin(workId: String): Boolean {
        // Blocks on the future until the state is known. An unknown id yields null and so false,
        // and only RUNNING counts, so ENQUEUED work also gives false. A malformed id string makes
        // UUID.fromString throw.
        return workManager.getWorkInfoById(UUID.fromString(workId)).get()
            ?.let { it.state == WorkInfo.State.RUNNING } ?: false
    }

    override fun removeBin(workId: String) {
        workManager.cancelWorkById(UUID.fromString(workId))
        findBin(30L) // Re-Schedule
    }
}
