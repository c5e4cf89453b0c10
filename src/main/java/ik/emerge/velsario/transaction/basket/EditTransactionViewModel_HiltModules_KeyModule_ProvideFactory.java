/*
 * Exposes EditTransactionViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<String>. A
 * single stateless instance serves all callers.
 */
package ik.emerge.velsario.transaction.basket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the shared instance is created lazily
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(EditTransactionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
