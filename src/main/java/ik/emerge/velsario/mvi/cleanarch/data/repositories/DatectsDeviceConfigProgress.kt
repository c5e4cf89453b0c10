/*
 * Publishes a DeviceConfig state for a device initialisation progress report.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.belrirex.sdk.mirivo.processor.messages.DeviceInitProgressReturn
import com.belrirex.sdk.helper.TrxMessageHelper

import ik.emerge.velsario.transaction.data.DatectsTransactionState

internal suspend fun DatectsTransactionRepositoryImpl.updateDatectsDeviceConfigProgress(pr: DeviceInitProgressReturn) {
    updateState {
        // Only the message that TrxMessageHelper formats from the report is kept; no other field
        // of the report reaches the state.
        DatectsTransactionState.DeviceConfig(
            progressMessage = TrxMessageHelper.getDeviceConfigProgressMsg(pr)
        )
    }
}
