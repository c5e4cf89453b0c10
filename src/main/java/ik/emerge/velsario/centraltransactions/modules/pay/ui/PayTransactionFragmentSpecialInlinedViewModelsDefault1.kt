package ik.emerge.velsario.centraltransactions.modules.pay.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model owner
 */
class PayTransactionFragmentSpecialInlinedViewModelsDefault1(
    private val fragment: Fragment,
) : () -> Fragment {
  /**
   * Returns the same fragment instance on every call.
   */
  override fun invoke(): Fragment = fragment
}
