package ik.emerge.velsario.vend.modules.bills.ui.activities;

/**
 * Injector interface for the traffic type selection screen.
 */
public interface TrafficTypeSelectionComponent {
    /**
     * Takes the concrete activity type, so callers cast before injecting.
     */
    void injectTrafficTypeSelection(TrafficTypeSelectionActivity activity);
}
