/*
 * Sets the repository's state to a form whose text and flag come from shared Ref holders.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import kotlin.jvm.internal.Ref
import app.ui.state2.ScreenState

class DeviceAuthStep3(
    private val repository: DatectsTransactionRepositoryImpl,
    private val errorMessage: Ref.ObjectRef<String>,
    private val flag: Ref.BooleanRef
) {

    suspend operator fun invoke() {
        // active is left at its default value
        repository.updateState {
            // The holder values are read when this lambda runs, not when the object is built, so
            // writes made before then are seen.
            ScreenState.FormState(
                text = errorMessage.element,
                flag = flag.element
            )
        }
    }
}
