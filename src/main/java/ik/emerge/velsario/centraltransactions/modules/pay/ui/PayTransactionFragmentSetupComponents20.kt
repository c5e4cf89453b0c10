package ik.emerge.velsario.centraltransactions.modules.pay.ui

/**
 * Navigate back to the home screen.
 **/
internal class PayTransactionFragmentSetupComponents20(
    private val fragment: PayTransactionFragment,
) : () -> Unit {
  /**
   * Takes no arguments; everything it needs comes from the fragment.
   */
  override fun invoke() {
    fragment.navigateToHome()
  }
}
