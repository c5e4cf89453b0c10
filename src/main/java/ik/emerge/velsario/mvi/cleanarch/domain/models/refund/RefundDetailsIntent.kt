/*
 * Closed IIntent hierarchy whose only member is the LoadRefundIntent singleton.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.refund

import ik.emerge.velsario.mvi.IIntent

sealed class RefundDetailsIntent: IIntent {
    object LoadRefundIntent : RefundDetailsIntent()
}
