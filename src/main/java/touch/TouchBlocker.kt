package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Consumes the touch events of one action (a MotionEvent action code, e.g. 2 = ACTION_MOVE), so the
 * view never sees them; all other events pass on.
 */
class TouchBlocker(private val blockedAction: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean = event.actionMasked == blockedAction
}
