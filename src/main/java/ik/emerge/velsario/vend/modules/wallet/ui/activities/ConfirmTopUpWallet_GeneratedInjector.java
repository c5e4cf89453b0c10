/*
 * Declares the method a Hilt component uses to inject dependencies into a ConfirmTopUpWallet.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

public interface ConfirmTopUpWallet_GeneratedInjector {
  void injectConfirmTopUpWallet(ConfirmTopUpWallet confirmTopUpWallet);
}
