/*
 * Publishes an Error state carrying the generic error text, with its first flag set to true.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.belrirex.sdk.helper.ErrorHelper

import ik.emerge.velsario.transaction.data.DatectsTransactionState

internal suspend fun DatectsTransactionRepositoryImpl.updateDatectsDeviceConfigError() {
    updateState {
        DatectsTransactionState.Error(true, ErrorHelper.generic_error_new)
    }
}
