/*
 * Handles a click on an error component: every branch first calls fadeTo(false) on the root of the
 * separately passed binding, which is not read from the component, then hands
 * viewModel.intentValue to one of the component's three callbacks.
 */
package ik.emerge.velsario.base.components

import android.view.View
import binding.ErrorComponentBinding
import app.error.ErrorDetails
import com.velsario.components.utils.fadeTo

class ErrorClickListener(
    val binding: ErrorComponentBinding,
    val component: ErrorComponent,
    val viewModel: ErrorDetails,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // action selects which of the component's callbacks receives the intent value
        when (action) {
            0 -> {
                binding.root.fadeTo(false)
                component.onPositiveClick(viewModel.intentValue)
            }

            1 -> {
                binding.root.fadeTo(false)
                component.onSecondaryClick(viewModel.intentValue)
            }

            // Action 2 behaves exactly like 1, reaching onSecondaryClick.
            2 -> {
                binding.root.fadeTo(false)
                component.onSecondaryClick(viewModel.intentValue)
            }

            3 -> {
                binding.root.fadeTo(false)
                component.onPositiveClick(viewModel.intentValue)
            }

            // Only action 4 reaches onNegativeClick.
            4 -> {
                binding.root.fadeTo(false)
                component.onNegativeClick(viewModel.intentValue)
            }

            else -> {
                binding.root.fadeTo(false)
                component.onPositiveClick(viewModel.intentValue)
            }
        }
    }
}
