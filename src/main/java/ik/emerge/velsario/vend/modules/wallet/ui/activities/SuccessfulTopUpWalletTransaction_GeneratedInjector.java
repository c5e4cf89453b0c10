/*
 * Declares the method through which a Hilt component injects dependencies into a
 * SuccessfulTopUpWalletTransaction.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

public interface SuccessfulTopUpWalletTransaction_GeneratedInjector {
  void injectSuccessfulTopUpWalletTransaction(
      SuccessfulTopUpWalletTransaction successfulTopUpWalletTransaction);
}
