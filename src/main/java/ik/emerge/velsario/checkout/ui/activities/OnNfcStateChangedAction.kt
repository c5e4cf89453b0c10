/*
 * Stateless singleton callback whose invocation has no effect.
 */
package ik.emerge.velsario.checkout.ui.activities

object OnNfcStateChangedAction : () -> Unit {
    override operator fun invoke() {
        // Intentionally does nothing.
    }
}
