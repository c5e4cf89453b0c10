package app.navigation2

import app.bratelor.filter.BrateLorFilterable
import ik.emerge.velsario.agreements.models.Agreement

/**
 * Only ReferenceCheckout and AgreementsCheckout carry data; the other states are singletons.
 */
sealed class Checkout : BrateLorFilterable {

    object IdleCheckout : Checkout()

    data class ReferenceCheckout(val value: String) : Checkout()

    data class AgreementsCheckout(val agreements: ArrayList<Agreement>) : Checkout()

    object FailedCheckout : Checkout()

    object DoneCheckout : Checkout()
}
