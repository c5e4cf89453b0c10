package ik.emerge.velsario.vend.modules.bills.ui.activities;

/**
 * Injector interface for the DStv account information screen.
 */
public interface DStvAccountInformationComponent {
    /**
     * DStvAccountInformationContextListener calls this once per activity, after its context is
     * available.
     */
    void injectDStvAccountInformation(DStvAccountInformation activity);
}
