/*
 * Runs Hilt member injection for the activity when the listener registered in the constructor
 * fires, with the injected flag limiting it to one run.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.activities;

import ik.emerge.velsario.vend.common.ui.VoucherActivity;

public abstract class AirtimeActivityBase extends VoucherActivity {
    public boolean injected = false;

    public AirtimeActivityBase() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final void inject() {
        // The component is reached through the generated-component holder and injects this object
        // cast to PrepaidNetworksActivity.
        if (!injected) {
            injected = true;
            ((PrepaidNetworksComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectPrepaidNetworks((PrepaidNetworksActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
