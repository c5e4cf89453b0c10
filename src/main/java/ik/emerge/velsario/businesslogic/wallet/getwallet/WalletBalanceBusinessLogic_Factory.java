/*
 * Supplies WalletBalanceBusinessLogic, which needs no dependencies, through one shared factory
 * instance; each get builds a new object with the no-argument constructor.
 */
package ik.emerge.velsario.businesslogic.wallet.getwallet;

import dagger.internal.Factory;

public final class WalletBalanceBusinessLogic_Factory implements Factory<WalletBalanceBusinessLogic> {
  @Override
  public WalletBalanceBusinessLogic get() {
    return newInstance();
  }

  public static WalletBalanceBusinessLogic_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletBalanceBusinessLogic newInstance() {
    return new WalletBalanceBusinessLogic();
  }

  /**
   * The holder creates the single factory lazily, on the first call to create, and class
   * initialisation ensures it is created only once.
   */
  private static final class InstanceHolder {
    private static final WalletBalanceBusinessLogic_Factory INSTANCE = new WalletBalanceBusinessLogic_Factory();
  }
}
