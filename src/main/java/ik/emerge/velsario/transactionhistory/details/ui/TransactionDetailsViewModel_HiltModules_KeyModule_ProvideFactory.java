/*
 * Exposes KeyModule's string as a Factory through a single stateless instance that is created
 * lazily.
 */
package ik.emerge.velsario.transactionhistory.details.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the shared instance until create is first called. JVM class
    // initialization runs once, so every caller gets the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransactionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
