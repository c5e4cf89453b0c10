/*
 * Supplies the KeyModule string to Dagger through one shared factory instance. Each get call goes
 * to the static provide method, which checks the module's result.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.cashadvance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashAdvanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashAdvanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first access, so the JVM creates the shared instance
    // lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so null never enters the string set.
    return Preconditions.checkNotNullFromProvides(CashAdvanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CashAdvanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashAdvanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
