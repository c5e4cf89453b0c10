/*
 * No-op callback: invoking it does nothing and returns Unit.
 */
package ik.emerge.velsario.home

internal object HomeActivityRenderAcceptAgreement2 : Function0<Unit> {
    override fun invoke() {
    }
}
