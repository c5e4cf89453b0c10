/*
 * View extensions that fade a view in or out with the view's property animator, with a 200 ms
 * fade. applyFade records the target state in a view tag before fading, so other code can read
 * which way the view is heading.
 */
package com.velsario.components.utils

import android.view.View

private const val FADE_DURATION_MS = 200L

/**
 * Shows the view by fading it in from transparent, or fades it out and then removes it from the
 * layout (GONE). A view already in the asked-for state is left as it is.
 */
fun View.fadeTo(visible: Boolean) {
    // Stops any fade still running, so the new fade starts from the view's current alpha instead
    // of racing an earlier one.
    animate().cancel()
    if (visible) {
        if (visibility != View.VISIBLE) {
            // Alpha is reset to 0 only when the view was hidden, so a view caught mid-fade-out
            // fades back in from where it is.
            alpha = 0f
            visibility = View.VISIBLE
        }
        animate().alpha(1f).setDuration(FADE_DURATION_MS).start()
    } else if (visibility == View.VISIBLE) {
        // GONE is set only once the fade ends, so the view keeps its space while it fades.
        animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction { visibility = View.GONE }.start()
    }
}

/**
 * The posted form of [fadeTo] (see ViewFadeRunnable): tags the view under [key] with the state it
 * is fading to, then fades it.
 */
fun applyFade(view: View, key: Int, visible: Boolean) {
    view.setTag(key, visible)
    view.fadeTo(visible)
}
