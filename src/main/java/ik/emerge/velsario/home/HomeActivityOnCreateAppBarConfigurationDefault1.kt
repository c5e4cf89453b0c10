/*
 * Stateless callback that returns false every time it is invoked.
 */
package ik.emerge.velsario.home

object HomeActivityOnCreateAppBarConfigurationDefault1 : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
