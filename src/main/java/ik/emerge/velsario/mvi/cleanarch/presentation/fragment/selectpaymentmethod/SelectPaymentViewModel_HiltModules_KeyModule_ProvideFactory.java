/*
 * Supplies KeyModule's set entry through Dagger's Factory interface. get() and the static
 * provide() both call KeyModule.provide() and throw on a null result. The factory holds no state,
 * so one shared instance serves every caller.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.selectpaymentmethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first call to create(), when the holder class is initialized.
     */
    private static final SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
