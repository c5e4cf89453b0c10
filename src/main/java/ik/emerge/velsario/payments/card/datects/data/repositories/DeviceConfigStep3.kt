/*
 * Sets the repository's state to an enabled toggle labelled with the SDK's generic error text.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import com.belrirex.sdk.helper.ErrorHelper
import app.ui.state2.ScreenState

class DeviceConfigStep3(
    private val repository: DatectsTransactionRepositoryImpl
) {

    suspend operator fun invoke() {
        repository.updateState {
            // This toggle is enabled and goes through the repository, while DeviceConfigStep2's is
            // disabled and returned.
            ScreenState.ToggleState(
                enabled = true,
                label = ErrorHelper.generic_error_new
            )
        }
    }
}
