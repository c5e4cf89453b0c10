package ik.emerge.velsario.vend.modules.payment.ui.activities;

/**
 * Implemented by the Hilt component so the activity can ask it to fill its injected fields.
 */
public interface SelectPaymentMethodActivity_GeneratedInjector {
  void injectSelectPaymentMethodActivity(SelectPaymentMethodActivity selectPaymentMethodActivity);
}
