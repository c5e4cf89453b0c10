/*
 * Declares the method a Hilt component uses to inject dependencies into a MyWalletActivity.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

public interface MyWalletActivity_GeneratedInjector {
  void injectMyWalletActivity(MyWalletActivity myWalletActivity);
}
