/*
 * Keeps a basket icon and its count badge in step with two flows collected against the lifecycle
 * owner: one fades the icon in or out, and the other enables it only for a positive count and
 * rebuilds the badge. Icon clicks just call the given callback. Each count schedules a one-shot
 * layout listener that swaps the old badge for a new one at the root's top end. The badge field
 * carries the attached drawable from one update to the next.
 */
package ik.emerge.velsario.vend.modules.basket.ui

import android.content.Context
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.VendBasketCountBinding
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class VendBasketCountComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: VendBasketCountBinding,
    private val onClickCallback: () -> Unit
) : LifecycleComponent<Int>(lifecycleOwner) {

    private val context: Context = binding.root.context

    private var badge: BadgeDrawable? = null

    init {
        binding.vendBasketIcon.setOnClickListener {
            onClickCallback()
        }
    }

    override fun collectState(
        basketAmountFlow: Flow<Boolean>,
        basketCountFlow: Flow<Int>
    ) {
        // Observe icon visibility
        basketAmountFlow.collectIn(lifecycleOwner) { isVisible ->
            binding.vendBasketIcon.fadeTo(isVisible)
        }

        // Observe basket count for badge and enable state
        basketCountFlow.collectIn(lifecycleOwner) { count ->
            // Enable or disable the button
            binding.vendBasketIcon.isEnabled = count > 0

            // Update badge after the next layout pass
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Detaching first keeps a single badge on the root instead of stacking one per
                    // count.
                    badge?.let { BadgeUtils.detachBadgeDrawable(it, binding.root) }
                    badge = BadgeDrawable.create(context).apply {
                        setNumber(count)                       // Set badge count
                        setBadgeGravity(BadgeDrawable.TOP_END)      // Position at top end
                        BadgeUtils.attachBadgeDrawable(this, binding.root)  // Attach to the root view
                        // At count 0 the badge stays attached but hidden.
                        setVisible(count > 0)
                    }

                    // Removing itself limits the rebuild to one layout pass per emitted count.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }
}
