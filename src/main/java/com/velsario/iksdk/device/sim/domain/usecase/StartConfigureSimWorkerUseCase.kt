package com.velsario.iksdk.device.sim.domain.usecase

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.strings2.StringTable
import com.velsario.iksdk.device.sim.domain.ConfigureSimWorker
import java.util.concurrent.TimeUnit

class StartConfigureSimWorkerUseCase(
    private val workManager: WorkManager,
) {

    /**
     * @param[isPeriodic] If true, the worker is registered as a periodic worker
     * that repeats every [repeatIntervalInMinutes] minutes.
     *
     * @return If true, a worker is already enqueued or running and no new one was started.
     */
    operator fun invoke(
        isPeriodic: Boolean,
        runWhileOnNetwork: Boolean,
        repeatIntervalInMinutes: Long = 15L, // Minimum 15 mins is the minimum for Android
    ): Boolean {
        val workName = StringTable.gs(31695)

        // get() blocks the calling thread until WorkManager returns the list.
        val workInfoList = workManager.getWorkInfosForUniqueWork(
            workName,
        ).get()
        // Only ENQUEUED or RUNNING count. An empty list, or finished, failed or cancelled work,
        // lets a new request start.
        val isExecuting = workInfoList.any { workInfo ->
            workInfo.state == WorkInfo.State.ENQUEUED || workInfo.state == WorkInfo.State.RUNNING
        }
        val adHocTag: String = if (isPeriodic) {
            StringTable.gs(31697)
        } else {
            StringTable.gs(31698)
        }

        val inputData: Data = Data.Builder()
            .putBoolean(StringTable.gs(31696), runWhileOnNetwork)
            .putString(StringTable.gs(31699), adHocTag)
            .build()

        // The existing work is left as is, so new isPeriodic and runWhileOnNetwork values are
        // ignored.
        if (isExecuting) {
            return isExecuting
        }

        // WorkManager raises a periodic interval below 15 minutes to 15. KEEP leaves an existing
        // periodic worker with this name in place.
        if (isPeriodic) {
            // Run a new periodic worker
            val request = PeriodicWorkRequestBuilder<ConfigureSimWorker>(
                repeatInterval = repeatIntervalInMinutes,
                repeatIntervalTimeUnit = TimeUnit.MINUTES,
            )
                .setInputData(inputData)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10L,
                    TimeUnit.SECONDS,
                )
                .build()
            workManager.enqueueUniquePeriodicWork(
                workName,
                ExistingPeriodicWorkPolicy.KEEP,
                request,
            )
        } else {
            // With linear backoff of 10 seconds, retries wait 10s, 20s, 30s and so on.
            val request = OneTimeWorkRequestBuilder<ConfigureSimWorker>()
                .setInputData(inputData)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10L,
                    TimeUnit.SECONDS,
                )
                .build()
            workManager.enqueue(request)
            workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
        }

        // Reaching here means nothing was enqueued or running, so this is always false.
        return isExecuting
    }
}
