/*
 * Closed hierarchy whose only member is LoadPayLink; unlike the other intent types here, it does
 * not implement IIntent.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.sendpaylink

sealed class SendPayLinkIntent {
    object LoadPayLink : SendPayLinkIntent()
}
