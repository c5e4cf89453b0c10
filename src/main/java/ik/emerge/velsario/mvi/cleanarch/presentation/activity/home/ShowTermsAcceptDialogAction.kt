/*
 * Binds a HomeActivity and a list of agreements into a no-argument action that, when run, shows
 * the terms acceptance dialog for those agreements.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

import ik.emerge.velsario.mvi.cleanarch.domain.models.agreements.Agreement

internal class ShowTermsAcceptDialogAction(
    private val `$this_showTermsAcceptDialog`: HomeActivity,
    private val `$agreements`: ArrayList<Agreement>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        `$this_showTermsAcceptDialog`.showTermsAcceptDialog(`$agreements`)
    }
}
