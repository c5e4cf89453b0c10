package ik.emerge.velsario.vend.modules.bills.ui.activities;

/**
 * Injector interface for the bill payments account information screen.
 */
public interface BillPaymentsAccountInformationComponent {
    /**
     * BillPaymentsActivityContextListener calls this once per activity, after its context is
     * available.
     */
    void injectBillPaymentsAccountInformation(BillPaymentsAccountInformation activity);
}
