/*
 * Forwards a menu item click, with the CartOpen captured at construction, to the delete handler
 * when mode is 0 and to the edit handler for any other mode. The handler's boolean is returned as
 * the consumed result.
 */
package com.velsario.components.appbar;

import android.view.MenuItem;

public final class CartMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int mode;
    public final AppbarState.CartOpen cartOpen;

    public CartMenuItemClickListener(AppbarState.CartOpen cartOpen, int mode) {
        this.mode = mode;
        this.cartOpen = cartOpen;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int i = mode;
        AppbarState.CartOpen cartOpen = this.cartOpen;
        switch (i) {
            case 0:
                return AppbarComponent.onDeleteCartItemSelected(cartOpen, item);
            default:
                return AppbarComponent.onEditCartItemSelected(cartOpen, item);
        }
    }
}
