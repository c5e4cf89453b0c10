package ik.emerge.velsario.tutorial.components

import android.view.View

/**
 * Routes clicks to one of the component's two public callbacks by action code.
 */
class TutorialClickListener(
    private val component: TutorialComponent,
    private val action: Int,
) : View.OnClickListener {

    // 0 triggers the primary action, any other value the secondary action
    override fun onClick(view: View) {
        when (action) {
            0 -> component.onPrimaryClick()
            else -> component.onSecondaryClick()
        }
    }
}
