/*
 * Handles clicks on the confirm-password screen, and the action code given at construction picks
 * the outcome. Code 0 starts HomeActivity with a boolean extra, then hides the keyboard. Any other
 * value navigates to changePasswordFragment and passes the fragment's mode in a bundle.
 */
package app.changepassword.injection

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.hideKeyboard
import ik.emerge.velsario.home.HomeActivity
import ik.emerge.velsario.login.changepassword.confirmpassword.ui.fragments.ConfirmPasswordFragment
import app.strings2.StringTable

class ConfirmPasswordClickListener(
  private val fragment: ConfirmPasswordFragment,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (action) {
      0 -> {
        val context = fragment.requireActivity()
        val intent = Intent(fragment.requireActivity(), HomeActivity::class.java).apply {
          putExtra(StringTable.get(56506), true)
          // CLEAR_TOP brings an existing HomeActivity in the task to the front and finishes the
          // activities above it, so a second copy is not stacked.
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        context.startActivity(intent)
        fragment.requireActivity().hideKeyboard()
      }
      else -> {
        fragment.findNavController().navigate(
          R.id.changePasswordFragment,
          bundleOf(StringTable.get(56505) to fragment.mode)
        )
      }
    }
  }
}
