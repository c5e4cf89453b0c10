/*
 * A no-argument action that does nothing and returns Unit.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

object WriteSettingsRequestNoOp : Function0<Unit> {
    override fun invoke(): Unit {
        return Unit
    }
}
