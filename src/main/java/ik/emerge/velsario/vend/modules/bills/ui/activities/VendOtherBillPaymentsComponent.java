package ik.emerge.velsario.vend.modules.bills.ui.activities;

/**
 * Injector interface for the other bill payments screen.
 */
public interface VendOtherBillPaymentsComponent {
    /**
     * Takes the concrete activity type, so callers cast before injecting.
     */
    void injectVendOtherBillPayments(VendOtherBillPaymentsActivity activity);
}
