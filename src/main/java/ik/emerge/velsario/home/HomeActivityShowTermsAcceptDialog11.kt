/*
 * Callback that switches the activity's NFC state off when invoked.
 */
package ik.emerge.velsario.home

internal class HomeActivityShowTermsAcceptDialog11(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        activity.updateNfcState(false)
    }
}
