/*
 * Declares the method a Hilt component uses to inject dependencies into a TopUpWalletAmountScreen.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

public interface TopUpWalletAmountScreen_GeneratedInjector {
  void injectTopUpWalletAmountScreen(TopUpWalletAmountScreen topUpWalletAmountScreen);
}
