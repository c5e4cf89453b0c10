/*
 * Injection entry point that fills the injected members of a PrepaidNetworksActivity.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.activities;

public interface PrepaidNetworksComponent {
    void injectPrepaidNetworks(PrepaidNetworksActivity activity);
}
