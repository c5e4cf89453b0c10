/*
 * Declares the injection hook through which Hilt fills EditTransactionFragment's fields.
 */
package ik.emerge.velsario.transaction.basket.ui;

// Hilt injector for EditTransactionFragment.
public interface EditTransactionFragment_GeneratedInjector {
  void injectEditTransactionFragment(EditTransactionFragment editTransactionFragment);
}
