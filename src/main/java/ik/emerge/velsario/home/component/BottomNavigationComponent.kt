/*
 * Links a Material bottom navigation view to a lifecycle component. The init block sends the id of
 * each selected item to onTabSelected. A visibility flow fades the whole bar. Each HomeUiState
 * recolours the third tab when its ButtonStyle is disabled, shows or hides the pay-me item and its
 * badge, and sets the more item's badge from the loading flag. Badges come from getOrCreateBadge
 * and are removed when their flag is off, so repeated states reuse one badge and do not add more.
 */
package ik.emerge.velsario.home.component

import androidx.lifecycle.LifecycleOwner

import app.binding.BottomNavigationBinding

import com.velsario.components.design.R
import com.velsario.components.utils.fadeTo

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView

import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.home.ButtonStyle
import ik.emerge.velsario.home.HomeUiState
import ik.emerge.velsario.home.ToggleState

import kotlinx.coroutines.flow.Flow

class BottomNavigationComponent(
    owner: LifecycleOwner,
    private val binding: BottomNavigationBinding,
    private val onTabSelected: (tab: Int) -> Unit
) : LifecycleComponent<HomeUiState>(owner) {

    init {
        binding.navigationView.run {
            setOnItemSelectedListener { item ->
                onTabSelected.invoke(item.itemId)
                // Returning true marks the tapped item as selected. Returning false would leave
                // the earlier selection shown.
                true
            }
        }
    }

    /**
     * Collects UI-related flows.
     * Handles visibility and menu updates.
     */
    override fun collectState(
        binder: Flow<Boolean>,
        uiBinder: Flow<HomeUiState>
    ) {
        binder.collectIn(owner) { isVisible ->
            binding.navigationView.run {
                fadeTo(isVisible)
            }
        }

        uiBinder.collectIn(owner) { state ->
            updateTabTextColor(state.buttonStyle)
            updatePayMeMenu(state.visibility)
            updateMoreMenu(state.loading)
        }
    }

    override fun onCreate(owner: LifecycleOwner){
        super.onCreate(owner)
    }

    /**
     * The context is read lazily from the binding's root the first time a badge colour is
     * resolved.
     */
    internal val context by lazy { binding.root.context }

    private fun BottomNavigationComponent.updateMoreMenu(loading: Boolean) {
        // The badge is given only a colour and no number, so it shows as a plain error-coloured
        // dot on the more item.
        if (loading) {
            binding.navigationView.run {
                getOrCreateBadge(ik.emerge.velsario.R.id.menu_more)
                    .setBackgroundColor(this@BottomNavigationComponent.context.getColor(R.color.color_error))
            }
        } else {
            binding.navigationView.removeBadge(ik.emerge.velsario.R.id.menu_more)
        }
    }

    private fun BottomNavigationComponent.updatePayMeMenu(visibilityToggleState: ToggleState) {
        // The first field of ToggleState sets the item's visibility and the second sets its badge.
        // For example, (false, true) hides the item but still attaches a badge to it.
        binding.navigationView.menu.findItem(ik.emerge.velsario.R.id.menu_pay_me).isVisible =
            visibilityToggleState.first
        if (visibilityToggleState.second) {
            binding.navigationView.run {
                getOrCreateBadge(ik.emerge.velsario.R.id.menu_pay_me)
                    .setBackgroundColor(this@BottomNavigationComponent.context.getColor(R.color.color_error))
            }
        } else {
            binding.navigationView.removeBadge(ik.emerge.velsario.R.id.menu_pay_me)
        }
    }

    private fun BottomNavigationComponent.updateTabTextColor(buttonColorState: ButtonStyle?) {
        // Only a non-null, disabled ButtonStyle changes the colour. Null or enabled states leave
        // whatever colour the tab already has.
        buttonColorState?.takeIf { !it.enabled }?.let { state ->
            // The menu view is the navigation view's first child; the third item gets the colour
            val menuView = binding.navigationView.getChildAt(0) as BottomNavigationMenuView
            // The menu must have at least three items, or this cast fails.
            val menuItemView = menuView.getChildAt(2) as BottomNavigationItemView
            menuItemView.setTextColor(state.tint)
        }
    }
}
