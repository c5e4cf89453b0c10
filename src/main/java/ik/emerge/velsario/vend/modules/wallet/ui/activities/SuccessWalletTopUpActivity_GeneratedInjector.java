/*
 * Declares the injector method a Hilt component provides for a SuccessWalletTopUpActivity.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

public interface SuccessWalletTopUpActivity_GeneratedInjector {
  void injectSuccessWalletTopUpActivity(SuccessWalletTopUpActivity successWalletTopUpActivity);
}
