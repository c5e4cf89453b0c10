/*
 * Declares the one injection method that SelectPaymentMethodFragmentBase calls on its generated
 * component.
 */
package ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments;

public interface SelectPaymentMethodFragmentComponent {
    void inject(SelectPaymentMethodFragment fragment);
}
