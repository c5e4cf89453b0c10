/*
 * Sets the repository's sign state to a failure carrying a fixed string-table message.
 */
package ik.emerge.velsario.login.data.repositories

import app.route.PaymentEvent
import app.strings2.StringTable

suspend fun LoginRepositoryImpl.updateSignStateWithFailure() =
    updateSignState {
        PaymentEvent.Failure(
            StringTable.get(14902)
        )
    }
