/*
 * Exposes KeyModule.provide as a Dagger factory of String, with a single instance that is created
 * lazily and shared.
 */
package ik.emerge.velsario.transactionhistory.history.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only loaded on the first create call, which yields one instance without
    // any explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the lookup yields null.
    return Preconditions.checkNotNullFromProvides(TransactionHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
