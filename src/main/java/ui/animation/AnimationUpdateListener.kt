/*
 * Sends ValueAnimator updates to one of several UI targets chosen by kind. outerWrapper is cast to
 * the type that kind expects, and the animated value or fraction is applied to it. A kind paired
 * with the wrong target throws ClassCastException on the first frame.
 */
package ui.animation

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import anim.Interpolation
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.g_2
import drawable.ArrowDrawable
import drawer.DrawerPanel
import graphics.Colors
import scrim.ScrimDefaults
import ui.callback.ActivityComponent
import ui.callback.FadeTarget

internal class AnimationUpdateListener(val outerWrapper: Any, val kind: Int) :
        ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val toggleListener = outerWrapper as ToggleListener
                val alphaFactor = animation.animatedValue as Float
                // Scales the 0..1 value to a 0..255 drawable alpha, so 0.5f gives 127 after
                // truncation. currentAlpha keeps the unscaled value.
                toggleListener.icon.alpha = (alphaFactor * 255f).toInt()
                toggleListener.currentAlpha = alphaFactor
            }
            1 -> {
                (outerWrapper as ClippableRoundedCornerLayout).updateCornerRadius(animation.animatedValue as Float)
            }
            2 -> {
                val drawerLayout = outerWrapper as DrawerPanel
                val scrimAlpha = ScrimDefaults.alpha
                // Uses animatedFraction instead of animatedValue, so the scrim follows the
                // animation's progress whatever values the animator holds. The result becomes the
                // alpha of the fixed base color.
                val scrimColor = Colors.withAlpha(-1728053248, Interpolation.lerp(scrimAlpha, 0, animation.animatedFraction))
                drawerLayout.setScrimColor(scrimColor)
            }
            // Ignores the animated value and makes the view fully transparent on every frame.
            3 -> {
                (outerWrapper as View).alpha = 0.0f
            }
            4 -> {
                (outerWrapper as g_2).a(animation.animatedValue as Float)
            }
            5 -> {
                (outerWrapper as ArrowDrawable).setProgress(animation.animatedValue as Float)
            }
            6 -> {
                val outerThis: FadeTarget = outerWrapper as ActivityComponent
                val alpha = animation.animatedValue as Float
                (outerThis.view).alpha = (alpha)
            }
            else -> {
                // Any kind not matched above, including values past 6 or below 0, is handled as an
                // image-view fade.
                val outerThis = outerWrapper as AppCompatImageView
                outerThis.alpha = (animation.animatedValue as Float)
            }
        }
    }
}
