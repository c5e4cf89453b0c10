/*
 * A no-argument function that always answers false.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

object AppBarConfigurationDefault : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
