/*
 * Checkout states usable as an IState: idle, failed and done carry nothing, while the reference
 * and agreements states carry their payload.
 */
package app.navigation2

import ik.emerge.velsario.mvi.IState
import ik.emerge.velsario.agreements.models.Agreement

sealed class Checkout : IState {

    object IdleCheckout : Checkout()

    data class ReferenceCheckout(val value: String) : Checkout()

    data class AgreementsCheckout(val agreements: ArrayList<Agreement>) : Checkout()

    object FailedCheckout : Checkout()

    object DoneCheckout : Checkout()
}
