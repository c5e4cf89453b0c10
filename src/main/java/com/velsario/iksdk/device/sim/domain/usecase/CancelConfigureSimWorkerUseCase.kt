/*
 * Cancels the unique WorkManager work named by a string-table entry, but only when one of its
 * items is running or enqueued. Items that have succeeded, failed, are blocked or are cancelled
 * are left alone.
 */
package com.velsario.iksdk.device.sim.domain.usecase

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.strings2.StringTable

class CancelConfigureSimWorkerUseCase(
    private val workManager: WorkManager
) {

    operator fun invoke() {
        val uniqueName = StringTable.get(62788)

        // get() blocks the calling thread until WorkManager returns the work infos. An empty list
        // cancels nothing.
        workManager.getWorkInfosForUniqueWork(uniqueName).get()?.let { workList ->
            workList.forEach { workInfo ->
                when (workInfo.state) {
                    WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED -> {
                        // This cancels the whole unique work by name, so it can run once for each
                        // matching item in the list.
                        workManager.cancelUniqueWork(uniqueName)
                    }

                    WorkInfo.State.SUCCEEDED,
                    WorkInfo.State.FAILED,
                    WorkInfo.State.BLOCKED,
                    WorkInfo.State.CANCELLED -> {
                        // no-op
                    }
                }
            }
        }
    }
}
