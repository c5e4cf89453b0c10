package ik.emerge.velsario.centraltransactions.modules.pay.ui

import ik.emerge.velsario.centraltransactions.modules.pay.PayTransactionController

internal class PayTransactionFragmentStartTransaction(
    private val fragment: PayTransactionFragment
) : () -> PayTransactionController {
    /**
     * Reads transactionController from the fragment on every call rather than caching it.
     */
    override fun invoke(): PayTransactionController {
        return fragment.transactionController
    }
}
