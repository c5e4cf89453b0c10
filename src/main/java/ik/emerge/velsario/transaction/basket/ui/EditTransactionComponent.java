/*
 * Declares the one method that fills an EditTransactionFragment's injected members.
 */
package ik.emerge.velsario.transaction.basket.ui;

public interface EditTransactionComponent {

    void inject(EditTransactionFragment fragment);

}
