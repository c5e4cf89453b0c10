/*
 * Turns WorkManager updates for one unique work name into a Flow of ConfigureApnWorkerResult. A
 * LiveData observer, registered on the main thread, maps each WorkInfo to a result. A config state
 * in the output data wins. Otherwise FAILED or SUCCEEDED work becomes FAILED or DONE, along with
 * the last APN check value seen in progress. Cancelling the collector removes the observer on the
 * main looper.
 */
package com.velsario.iksdk.device.sim.domain.usecase

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.strings2.StringTable
import com.velsario.iksdk.device.sim.apn.data.ConfigureApnWorkerResult
import com.velsario.iksdk.device.sim.domain.ConfigState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose

class GetConfigureSimWorkerUpdatesUseCase(
    private val workManager: WorkManager,
) {

    operator fun invoke(): Flow<ConfigureApnWorkerResult> {
        // Captured once per invoke call, so a value read from progress carries over to later
        // emissions that lack it.
        var apnCheckState: String? = null

        val uniqueWorkName = StringTable.gs(24385)
        val workInfoFlow = workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName)

        return callbackFlow {
            val observer = Observer<List<WorkInfo>> { workInfoList ->
                workInfoList.forEach { workInfo ->
                    val result = workInfo.outputData.getString(StringTable.gs(12434))
                        ?.let(ConfigState::valueOf)

                    if (result != null) {
                        trySend(ConfigureApnWorkerResult(configState = result))
                        // This skips the state checks for this WorkInfo only; the loop goes on
                        // with the next one.
                        return@forEach
                    }

                    if (workInfo.state == WorkInfo.State.FAILED) {
                        val progress = workInfo.progress
                        progress.getString(StringTable.gs(12435))?.let {
                            apnCheckState = it
                        }

                        trySend(
                            ConfigureApnWorkerResult(
                                configState = ConfigState.FAILED,
                                apnCheckState = apnCheckState,
                            ),
                        )
                    } else if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                        workInfo.progress.getString(StringTable.gs(12435))?.let {
                            apnCheckState = it
                        }

                        trySend(
                            ConfigureApnWorkerResult(
                                configState = ConfigState.DONE,
                                apnCheckState = apnCheckState,
                            ),
                        )
                    }
                }
            }

            // LiveData observers must be registered on the main thread
            withContext(Dispatchers.Main) {
                // LiveData sends its current value on registration, so the state of any existing
                // work is emitted right away.
                workInfoFlow.observeForever(observer)
            }

            awaitClose {
                // The close block may run off the main thread because of flowOn(IO), so removal is
                // posted to the main looper.
                Handler(Looper.getMainLooper()).post {
                    try {
                        workInfoFlow.removeObserver(observer)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }.flowOn(Dispatchers.IO)
    }
}
