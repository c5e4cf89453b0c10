/*
 * A no-argument action that calls performLogout on the bound HomeActivity, passing false.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

internal class TermsAcceptLogoutAction(private val `$this_showTermsAcceptDialog`: HomeActivity) :
    Function0<Unit> {
    override fun invoke(): Unit {
        `$this_showTermsAcceptDialog`.performLogout(false)
    }
}
