/*
 * Replaces any open terms dialog with a fresh agreements dialog built for the given list.
 */
package ik.emerge.velsario.home

import ik.emerge.velsario.agreements.models.Agreement

internal class HomeActivityShowTermsAcceptDialog1(private val activity: HomeActivity) : Function1<ArrayList<Agreement>, Unit> {
    override fun invoke(list: ArrayList<Agreement>) {
        // The helper may be null; then nothing is dismissed and a new dialog is still built.
        HomeActivity.getTermsDialogHelper(activity)?.dismissDialog()

        // The first callback turns NFC off, and the second reopens this same terms flow with the
        // same list.
        HomeActivity.createAgreementsDialog(activity, HomeActivityShowTermsAcceptDialog11(activity), HomeActivityShowTermsAcceptDialog12(activity, list)).reshow()
    }
}
