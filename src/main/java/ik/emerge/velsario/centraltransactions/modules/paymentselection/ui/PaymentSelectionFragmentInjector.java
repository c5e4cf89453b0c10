/*
 * Entry point the base fragment casts its generated component to, so it can inject the fragment.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui;

public interface PaymentSelectionFragmentInjector {
    void inject(PaymentSelectionFragment paymentSelectionFragment);
}
