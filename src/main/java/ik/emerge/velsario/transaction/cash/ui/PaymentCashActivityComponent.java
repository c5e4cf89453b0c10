/*
 * Declares the one method that fills a PaymentCashActivity's injected members.
 */
package ik.emerge.velsario.transaction.cash.ui;

public interface PaymentCashActivityComponent {

    void inject(PaymentCashActivity activity);

}
