/*
 * Keeps the activity and agreement list so that a later invoke can show the terms accept dialog
 * again.
 */
package ik.emerge.velsario.home

import ik.emerge.velsario.agreements.models.Agreement

internal class HomeActivityShowTermsAcceptDialog12(private val activity: HomeActivity, private val list: ArrayList<Agreement>) : Function0<Unit> {
    override fun invoke() {
        HomeActivity.showTermsAcceptDialog(activity, list)
    }
}
