/*
 * Fades out a component's root view on click by calling fadeTo(false), casting the untyped
 * component according to action.
 */
package ik.emerge.velsario.base.components

import android.view.View
import binding.ErrorComponentBinding
import com.velsario.components.utils.fadeTo

class ClickListener(
    val component: Any,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // action tells which kind of object component is
        when (action) {
            0 -> {
                val intent = (component as ErrorComponent).binding
                intent.root.fadeTo(false)
            }

            1 -> {
                val intent = (component as InfoComponent).binding()
                intent.root.fadeTo(false)
            }

            else ->  {
                // Any action other than 0 or 1 expects the binding itself; a component of another
                // type throws ClassCastException here.
                val intent = (component as ErrorComponentBinding)
                intent.root.fadeTo(false)
            }
        }
    }
}
