/*
 * Keeps a border view in step with two flows, both collected against the given lifecycle owner.
 * The visibility flow fades the border in or out. The state flow is narrowed to successful
 * results, and each one's timeout is turned into a colour resource that is painted as the border's
 * stroke. Stroke colour and visibility are set independently, so either may arrive first.
 */
package ik.emerge.velsario.home.component

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.binding.EnvironmentBoarderBinding
import app.config.model.EnvironmentConfig
import config.EnvironmentConfig as EnvironmentColor
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class EnvironmentBoarderComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: EnvironmentBoarderBinding
) : LifecycleComponent<Resource<EnvironmentConfig>>(lifecycleOwner) {


    /**
     * Taken once from the root view, and used to resolve colour resources into colour ints.
     */
    private val context = binding.root.context

    private val borderView get() = binding.borderView

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun collectState(
        visible: Flow<Boolean>,
        state: Flow<Resource<EnvironmentConfig>>
    ) {

        visible.collectIn(lifecycleOwner) { show ->
            borderView.fadeTo(show)

        }

        // Loading and error results are dropped here, so the border keeps its last colour. A null
        // data or timeout is still passed on to the colour mapping.
        state.filter { it.isSuccess() }.collectIn(lifecycleOwner) {
            setBorderColor(EnvironmentColor(it.data?.timeout).getColorResId())
        }
    }

    private fun setBorderColor(colorRes: Int) {
        // The border's background must be a GradientDrawable, or this cast throws.
        val drawable = borderView.background as GradientDrawable
        // Mutate so the stroke change does not leak into other users of the same drawable
        drawable.mutate()
        // The stroke width of 4 is in pixels, and it is reapplied with every colour change.
        drawable.setStroke(
            4,
            ColorStateList.valueOf(
                ContextCompat.getColor(context, colorRes)
            )
        )
    }
}
