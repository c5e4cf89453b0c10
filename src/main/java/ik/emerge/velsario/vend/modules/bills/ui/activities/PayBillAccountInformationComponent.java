package ik.emerge.velsario.vend.modules.bills.ui.activities;

/**
 * Injector interface for the pay bill account information screen.
 */
public interface PayBillAccountInformationComponent {
    /**
     * Takes the concrete activity type, so callers cast before injecting.
     */
    void injectPayBillAccountInformation(PayBillAccountInformation activity);
}
