/*
 * Sends a view click to one of four static AppbarComponent handlers, chosen by the mode fixed at
 * construction, together with the stored target. Each branch casts target to its own type, so the
 * creator must pair mode 0 with an AppbarComponent, 1 with a SecondaryAction and 2 with a
 * CartShown.
 */
package com.velsario.components.appbar;

import android.view.View;

public final class AppbarClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public AppbarClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        int i = mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppbarComponent$collect$2.onNavigationIconClick((AppbarComponent) obj, it);
                return;
            case 1:
                AppbarComponent.onSecondaryActionClick((AppbarState.SecondaryAction) obj, it);
                return;
            case 2:
                AppbarComponent.onCartShownClick((AppbarState.CartShown) obj, it);
                return;
            // Every mode other than 0, 1 or 2 lands here, and target must then be a CartOpen or
            // the cast throws ClassCastException.
            default:
                AppbarComponent.onClearCartClick((AppbarState.CartOpen) obj, it);
                return;
        }
    }
}
