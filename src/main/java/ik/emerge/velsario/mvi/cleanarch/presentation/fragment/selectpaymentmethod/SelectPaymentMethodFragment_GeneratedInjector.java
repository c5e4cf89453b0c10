/*
 * Declares the entry point that injects a SelectPaymentMethodFragment instance's dependencies.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.selectpaymentmethod;

public interface SelectPaymentMethodFragment_GeneratedInjector {
  void injectSelectPaymentMethodFragment(SelectPaymentMethodFragment unused);
}
