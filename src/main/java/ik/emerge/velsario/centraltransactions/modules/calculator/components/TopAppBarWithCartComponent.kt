/*
 * Drives a toolbar with a cart badge: the navigation icon calls onBackClick, a visibility flow
 * fades the bar, and each count emission resets the title and updates the badge. collectState must
 * be called for either flow to take effect.
 */
package ik.emerge.velsario.centraltransactions.modules.calculator.components

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.velsario.components.utils.fadeTo
import app.binding.TopAppBarWithCartBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import kotlinx.coroutines.flow.Flow

class TopAppBarWithCartComponent(
    owner: LifecycleOwner,
    view: View,
    private val onBackClick: () -> Unit = {},
) : LifecycleComponent<Int>(owner) {

    private val binding = TopAppBarWithCartBinding.bind(view)
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    // Declared after binding because property initializers and init blocks run in source order;
    // the badge needs the bound view's context and is attached to the cart menu item in init
    // below.
    private val cartBadge = BadgeDrawable.create(binding.root.context)

    init {
        BadgeUtils.attachBadgeDrawable(cartBadge, binding.cartToolbar, R.id.action_cart)
        binding.cartToolbar.setNavigationOnClickListener { onBackClick() }
    }


    override fun collectState(visibleFlow: Flow<Boolean>, countFlow: Flow<Int>) {

        visibleFlow.collectIn(lifecycleOwner) {
            binding.root.fadeTo(it)
        }
        countFlow.collectIn(lifecycleOwner) { count ->
            binding.cartToolbar.title = binding.root.context.getString(R.string.transaction_top_app_bar_title)
            updateCartBadge(count)
        }
    }


    private fun updateCartBadge(count: Int) {
        cartBadge.apply {
            setNumber(count)
            // A count of 3 shows the badge with 3; zero or a negative count hides it.
            setVisible(count > 0)
        }
    }
}
