/*
 * Sets the repository's state to an active form showing the SDK's generic error text.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import com.belrirex.sdk.helper.ErrorHelper
import app.ui.state2.ScreenState

class DeviceAuthStep4(
    private val repository: DatectsTransactionRepositoryImpl
) {

    suspend operator fun invoke() {
        // flag is left at its default value
        repository.updateState {
            // Unlike DeviceAuthStep3, the text is fixed here rather than read from a shared
            // holder.
            ScreenState.FormState(
                text = ErrorHelper.generic_error_new,
                active = true
            )
        }
    }
}
