/*
 * Pay-link progress as exactly one of four IState cases: two data-free singletons and two data
 * classes, so a when over them can be exhaustive.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.sendpaylink

import ik.emerge.velsario.mvi.IState

sealed class SendPayLinkState : IState {
    object Idle : SendPayLinkState()

    object Loading : SendPayLinkState()

    data class Error(
        val title: String,
        val error: String,
        val logEvent: Boolean = false
    ) : SendPayLinkState()

    data class Success(
        val payLinkUrl: String
    ) : SendPayLinkState()
}
