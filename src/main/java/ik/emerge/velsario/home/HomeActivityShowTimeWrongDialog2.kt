/*
 * Turns NFC off first and then finishes the activity.
 */
package ik.emerge.velsario.home

internal class HomeActivityShowTimeWrongDialog2(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        activity.updateNfcState(false)
        activity.finish()
    }
}
