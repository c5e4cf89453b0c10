/*
 * Empty callback: invoking it has no effect on state or UI.
 */
package ik.emerge.velsario.home

internal object HomeActivityShowWriteSettingsRequestDialog2 : Function0<Unit> {
    override fun invoke() {
    }
}
