/*
 * Declares the method a Hilt component uses to inject dependencies into a TopUpWalletOptions.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

public interface TopUpWalletOptions_GeneratedInjector {
  void injectTopUpWalletOptions(TopUpWalletOptions topUpWalletOptions);
}
