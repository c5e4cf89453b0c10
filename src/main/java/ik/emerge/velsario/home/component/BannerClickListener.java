/*
 * Runs the banner component's primary action when its view is clicked, gated on the banner state;
 * both references are set once at construction and read again on every click.
 */
package ik.emerge.velsario.home.component;

import android.view.View;

import banner.BannerState;

public final class BannerClickListener implements View.OnClickListener {

    public final BannerState state;
    public final BannerComponent component;

    public BannerClickListener(BannerComponent component, BannerState state) {
        this.state = state;
        this.component = component;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks are only forwarded while the banner state accepts them
        if (state.isEnabled()) {
            component.getPrimaryAction().invoke();
        }
    }
}
