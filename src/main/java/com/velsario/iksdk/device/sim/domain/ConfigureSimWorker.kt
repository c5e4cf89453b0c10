/*
 * A WorkManager coroutine worker that checks the device's connection and, unless it may return
 * early, runs the SIM configuration. It reports the resulting APN check state as both progress and
 * output. doWork runs on the main dispatcher. If the device is online and the input flag is false,
 * it succeeds with NA at once. Otherwise it publishes an in-progress state, calls
 * configureSimIfWithinWindow, logs the outcome with the phone-number asset code, and returns
 * success or failure with the same data shape.
 */
package com.velsario.iksdk.device.sim.domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.strings2.StringTable
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.device.sim.apn.data.APNCheckState
import com.velsario.iksdk.device.sim.apn.data.toApnCheckState
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils
import kotlinx.coroutines.withContext

internal class ConfigureSimWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val simConfigurationUtils: SimConfigurationUtils,
    private val logApnCorrectionUtils: LogApnCorrectionUtils,
    private val dispatcherProvider: DispatcherProvider
) : CoroutineWorker(context, workerParams) {

    /**
     * This is resolved once at construction, and the unchecked cast throws if the lookup returns
     * null or another type.
     */
    private val connectivityManager =
        context.getSystemService(StringTable.get(9510)) as ConnectivityManager

    @Suppress("DEPRECATION")
    private fun hasNetworkConnection(): Boolean {
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // True only for a validated internet network on Wi-Fi, cellular or Ethernet. Null
        // capabilities, for example with no active network, give false, as does any other
        // transport.
        return capabilities != null &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
            (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
    }

     override suspend fun doWork(): Result = withContext(dispatcherProvider.main) {
     val inputData = inputData
         // Absent input reads as false. A true flag makes configuration run even when the device
         // is online.
         val canSkip = inputData.getBoolean(StringTable.get(44015), false)
         if (hasNetworkConnection() && !canSkip) {
             // The early success uses the same two keys as the later results, so observers read
             // one shape whichever way the run ends.
             val workerData = Data.Builder()
                 .put(StringTable.get(44013), StringTable.get(44010))
                 .put(StringTable.get(44011), APNCheckState.NA.state)
                 .build()
             setProgress(workerData)
             return@withContext Result.success(workerData)
         }
     val phoneNumberAssetCode = inputData.getString(StringTable.get(44016)) ?: StringTable.get(44017)
         // Progress is set before the configuration call, so observers see the run as underway
         // while it works.
         setProgress(Data.Builder().put(StringTable.get(44013), StringTable.get(44018)).build())

         val result = simConfigurationUtils.configureSimIfWithinWindow()

         // On failure, the error is converted, logged and returned as failure output.
         // return@withContext leaves the block, so the code below runs only on success.
         result.onFailure { error ->
             val apnCheckState = error.toApnCheckState()
             logApnCorrectionUtils.logApnCorrectionEvent(apnCheckState, phoneNumberAssetCode)

             val erroredWorkerData = Data.Builder()
                 .put(StringTable.get(44013), StringTable.get(44019))
                 .put(StringTable.get(44011), apnCheckState.state)
                 .build()

             setProgress(erroredWorkerData)
             return@withContext Result.failure(erroredWorkerData)
         }

         // getOrThrow cannot throw here because failure already returned. Only the first element
         // of the success pair is used.
         val apnCheckState = result.getOrThrow().first

         val workerData = Data.Builder()
             .put(StringTable.get(44013), StringTable.get(44010))
             .put(StringTable.get(44011), apnCheckState.state)
             .build()

         // The success path logs too, so each run that passes the early exit logs exactly once.
         logApnCorrectionUtils.logApnCorrectionEvent(apnCheckState, phoneNumberAssetCode)

         setProgress(workerData)
         Result.success(workerData)
     }

    companion object {
        @JvmField
        val WORKER_NAME: String? = null

        @JvmField
        val KEY_APN_WORKER_STATE: String? = null

        @JvmField
        val KEY_APN_CHECK_STATE: String? = null

        // Fills the constants above from the string table when the class loads
        init {
            StringTable.loadFields(ConfigureSimWorker::class.java, 905)
        }
    }
}
