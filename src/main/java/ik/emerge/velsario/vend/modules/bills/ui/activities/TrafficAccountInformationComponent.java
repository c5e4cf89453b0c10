package ik.emerge.velsario.vend.modules.bills.ui.activities;

/**
 * Injector interface for the traffic account information screen.
 */
public interface TrafficAccountInformationComponent {
    /**
     * Takes the concrete activity type, so callers cast before injecting.
     */
    void injectTrafficAccountInformation(TrafficAccountInformationActivity activity);
}
