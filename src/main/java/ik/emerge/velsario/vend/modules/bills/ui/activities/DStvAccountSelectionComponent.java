package ik.emerge.velsario.vend.modules.bills.ui.activities;

/**
 * Injector interface for the DStv account selection screen.
 */
public interface DStvAccountSelectionComponent {
    /**
     * DStvAccountSelectionContextListener calls this once per activity, after its context is
     * available.
     */
    void injectDStvAccountSelection(DStvAccountSelection activity);
}
