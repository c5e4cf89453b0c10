/*
 * Describes the app bar as a closed set of variants, each carrying a title and a navigation icon
 * drawable plus its own counts, button text and click callbacks.
 */
package com.velsario.components.appbar

import com.velsario.components.R

/**
 * Being sealed, a when over these states needs no else branch.
 */
sealed class AppbarState {
    abstract val title: String
    abstract val navigationIconRes: Int

    /**
     * The three callbacks are nullable and default to null, so a caller may leave any action
     * unset.
     */
    data class CartOpen(
        override val title: String,
        override val navigationIconRes: Int = R.drawable.ic_close,
        val buttonText: String,
        val selectedItemCount: Int,
        val onClearCartClicked: (() -> Unit)? = null,
        val onEditCartItemClicked: (() -> Unit)? = null,
        val onDeleteCartItemClicked: (() -> Unit)? = null,
    ) : AppbarState()

    /**
     * The button starts disabled unless isButtonEnabled is passed as true.
     */
    data class SecondaryAction(
        override val title: String,
        override val navigationIconRes: Int = R.drawable.ic_close,
        val buttonText: String,
        val isButtonEnabled: Boolean = false,
        val onActionClicked: () -> Unit
    ) : AppbarState()

    /**
     * This is the only variant whose icon defaults to a back arrow rather than a close icon.
     */
    data class CartShown(
        override val title: String,
        val cartCount: Int = 0,
        val onCartClick: () -> Unit,
        override val navigationIconRes: Int = R.drawable.ic_arrow_back,
    ) : AppbarState()

    data class NoActions(
        override val title: String,
        override val navigationIconRes: Int = R.drawable.ic_close,
    ) : AppbarState()
}
