/*
 * Responds to any Action by running the fragment's back-press handling, then popping the
 * navigation back stack; the action's contents are never read.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import androidx.navigation.fragment.findNavController
import com.velsario.error.android.Action

/**
 * Handles the back press and leaves the screen
 */
internal class PayTransactionFragmentSetupComponents15(
    private val fragment: PayTransactionFragment,
) : (Action) -> Unit {
  override fun invoke(action: Action) {
    fragment.handleBackPressed()
    fragment.findNavController().popBackStack()
  }
}
