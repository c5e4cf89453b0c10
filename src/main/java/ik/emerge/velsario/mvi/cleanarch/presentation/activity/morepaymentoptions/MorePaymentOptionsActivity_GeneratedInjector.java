/*
 * Declares the hook through which a component injects a MorePaymentOptionsActivity's members.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.morepaymentoptions;

public interface MorePaymentOptionsActivity_GeneratedInjector {
  void injectMorePaymentOptionsActivity(MorePaymentOptionsActivity morePaymentOptionsActivity);
}
