/*
 * Handles a click on an info component by forwarding the message's actionUrlText and intentValue
 * to a primary or secondary callback, then calling fadeTo(false) on the binding's root.
 */
package ik.emerge.velsario.base.components

import android.view.View
import app.error.ScreenMessage
import com.velsario.components.databinding.ComponentIkErrorBinding
import com.velsario.components.utils.fadeTo

class InfoClickListener(
    val component: InfoComponent,
    val model: ScreenMessage,
    val binding: ComponentIkErrorBinding,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // action 0 triggers the primary callback, anything else the secondary one
        when (action) {
            0 -> {
                // Here the callback runs before the fade, the reverse of ErrorClickListener's
                // order.
                component.onPrimaryClick(model.actionUrlText, model.intentValue)
                binding.root.fadeTo(false)
            }

            else -> {
                component.onSecondaryClick(model.actionUrlText, model.intentValue)
                binding.root.fadeTo(false)
            }
        }
    }
}
