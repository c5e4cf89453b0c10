package ik.emerge.velsario.vend.modules.payment.ui.activities;

/**
 * The implementing object sets every injectable member of the given activity.
 */
public interface SelectPaymentMethodInjector {
  /**
   * Injects the members of the given activity.
   */
  void inject(SelectPaymentMethodActivity uiComponent);
}
