/*
 * Declares the method a Hilt component uses to inject dependencies into a
 * WalletTopUpInstructionsATM.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

public interface WalletTopUpInstructionsATM_GeneratedInjector {
  void injectWalletTopUpInstructionsATM(
      WalletTopUpInstructionsATM walletTopUpInstructionsATM);
}
