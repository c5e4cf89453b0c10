/*
 * A no-argument action that does nothing when invoked.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

object RenderAcceptAgreement : Function0<Unit> {
    override fun invoke(): Unit {
        return Unit
    }
}
