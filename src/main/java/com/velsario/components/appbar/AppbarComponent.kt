/*
 * Configures a toolbar and its buttons from a flow of AppbarState values, and fades the root view
 * from a separate visibility flow. Every state first sets the title, navigation icon and
 * navigation click, then a when over its subtype picks one helper for cart, secondary action or
 * selection controls. Helpers only change the views their subtype uses and leave the rest as
 * earlier states set them.
 */
package com.velsario.components.appbar

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.velsario.components.R
import com.velsario.components.base.BaseComponent
import com.velsario.components.databinding.ComponentIkAppbarBinding
import com.velsario.components.design.R as DesignR
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import kotlinx.coroutines.flow.Flow

class AppbarComponent(
    lifecycleOwner: LifecycleOwner,
    parent: View,
    private val onNavigationIconClicked: () -> Unit
) : BaseComponent<AppbarState>(lifecycleOwner) {

    private val binding = ComponentIkAppbarBinding.bind(parent)
    private val context = binding.root.context

    /**
     * Switches the toolbar to selection mode: the plural title string is used when more than one
     * item is selected and the single one otherwise, and edit is hidden above one. With 3
     * selected, the title is plural and edit hidden; with 1, the title is single and edit stays
     * visible.
     */
    private fun setCartOpenSelectedState(actions: AppbarState.CartOpen) {
        binding.toolbar.apply {
            title = if (actions.selectedItemCount > 1) {
                this@AppbarComponent.context.getString(
                    R.string.app_bar_items_selected_plural,
                    actions.selectedItemCount
                )
            } else {
                this@AppbarComponent.context.getString(R.string.app_bar_items_selected_single, actions.selectedItemCount)
            }
            // inflateMenu adds to the existing menu, so clearing first stops each emission from
            // appending another copy of the items.
            menu.clear()

            inflateMenu(R.menu.action_mode_menu)

            if (actions.selectedItemCount > 1) {
                menu.findItem(R.id.top_app_bar_menu_edit).isVisible = false
            }

            setBackgroundColor(binding.root.context.getColor(DesignR.color.color_secondary_variant))
            setTitleTextColor(this@AppbarComponent.context.getColor(DesignR.color.color_surface))
            setNavigationIconTint(this@AppbarComponent.context.getColor(DesignR.color.color_surface))
        }

        // Items are looked up only after inflation; listeners return true to consume the click,
        // and a null callback makes the click do nothing.
        binding.toolbar.menu.findItem(R.id.app_bar_menu_delete).apply {
            icon?.setTint(context.getColor(DesignR.color.color_surface))
            setOnMenuItemClickListener {
                actions.onDeleteCartItemClicked?.invoke()
                true
            }
        }

        binding.toolbar.menu.findItem(R.id.top_app_bar_menu_edit).apply {
            icon?.setTint(context.getColor(DesignR.color.color_surface))
            setOnMenuItemClickListener {
                actions.onEditCartItemClicked?.invoke()
                true
            }
        }
    }

    /**
     * Counts below 1 show the clear-all button; any selection hides it and hands over to selection
     * mode. Colors and menu set there are not reverted here when the count drops back to 0.
     */
    private fun setCartOpenState(cartOpen: AppbarState.CartOpen) {
        binding.apply {
            if (cartOpen.selectedItemCount < 1) {
                clearAllButton.visibility = View.VISIBLE
                clearAllButton.setOnClickListener {
                    cartOpen.onClearCartClicked?.invoke()
                }
            } else {
                clearAllButton.visibility = View.GONE
                setCartOpenSelectedState(cartOpen)
            }
        }
    }

    /**
     * A positive count shows the open button labelled with it, so 5 shows "5"; 0 or less shows the
     * disabled button instead.
     */
    private fun setCartShownState(cartShown: AppbarState.CartShown) {
        binding.apply {
            if (cartShown.cartCount > 0) {
                cartDisabledButton.visibility = View.GONE
                cartOpenButton.visibility = View.VISIBLE
                cartOpenButton.text = cartShown.cartCount.toString()
                cartOpenButton.setOnClickListener { cartShown.onCartClick.invoke() }
            } else {
                cartOpenButton.visibility = View.GONE
                cartDisabledButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Makes the action button visible on every call, taking its enabled state and text from the
     * state.
     */
    private fun setSecondaryActionsState(action: AppbarState.SecondaryAction) {
        binding.apply {
            actionButton.visibility = View.VISIBLE
            actionButton.isEnabled = action.isButtonEnabled
            actionButton.text = action.buttonText
            actionButton.setOnClickListener {
                action.onActionClicked.invoke()
            }
        }
    }

    override fun collect(
        visibility: Flow<Boolean>,
        states: Flow<AppbarState>
    ) {
        visibility.collectIn(owner) {
            binding.root.fadeTo(it)
        }

        states.collectIn(owner) { state ->
            binding.toolbar.apply {
                // These shared fields are set on every emission before the subtype dispatch below.
                title = state.title

                setNavigationOnClickListener { onNavigationIconClicked.invoke() }
                setNavigationIcon(androidx.core.content.ContextCompat.getDrawable(this@AppbarComponent.context, state.navigationIconRes))
            }

            // NoActions changes nothing beyond the shared toolbar fields set above.
            when (state) {
                is AppbarState.CartShown -> {
                    setCartShownState(state)
                }
                is AppbarState.SecondaryAction -> {
                    setSecondaryActionsState(state)
                }
                is AppbarState.CartOpen -> {
                    setCartOpenState(state)
                }
                is AppbarState.NoActions -> {
                    // No actions here.
                }
            }
        }
    }
}
